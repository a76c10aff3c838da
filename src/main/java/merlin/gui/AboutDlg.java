package merlin.gui;

import common.PathfinderLM;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.Border;

import merlin.Intl;
import merlin.Version;

import thunderheadeng.gui.GridBagHelper;
import thunderheadeng.gui.guiDialog;
import thunderheadeng.gui.guiLabel;
import thunderheadeng.gui.guiPanel;
import thunderheadeng.gui.guiURLLabel;
import thunderheadeng.scene3d.gui.GPUInfoPnl;
import thunderheadeng.scene3d.nativebuffered.IRenderSurface;

public class AboutDlg extends guiDialog {
    private static final long serialVersionUID = -6241127823308207924L;

    public AboutDlg(
        JFrame              parent,
        PathfinderLM        licenseMgr,
        Supplier<IRenderSurface.OpenGLInfo> getRenderInfo)
    {

        // The title is the full name and revision, and the dialog starts with the OK button that
        // is fetched and placed last further down.
        super(parent, Version.FULL_NAME, OK);
        
        // Passing false gives only the line border with no inner padding, so the inner panel sits
        // flush against it.
        guiPanel overlay = newCanvas(false);
        
        guiPanel inside  = new guiPanel();
        // Zero alpha lets the overlay's white background show through the inner panel.
        inside.setBackground(new Color(0, 0, 0, 0)); // make inside transparent
        overlay.add(inside);
        
        GridBagHelper overlaygb = new GridBagHelper(inside, true);
        // With row spacing at zero, every gap between groups comes from addEmptyRow.
        overlaygb.rowSpace = 0;

        //title info
        overlaygb.addRow(String.format("%s: %s", Intl.intl("Revision"), Version.REVISION), 0);
        addEmptyRow(overlaygb);
        overlaygb.addRow(new guiLabel(guiUtil.loadMerlinIcon("pathfinder_logo_title_48.png")));
        addEmptyRow(overlaygb);
        String company = Intl.intl("Developed by Thunderhead Engineering Consultants, Inc.");
        // init makes the link label's background fully transparent so it blends with the white
        // canvas.
        Component address = init(new guiURLLabel("http://www.northwind.example"));
        
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        String copyright = String.format(Intl.intl("Copyright (c) 2008-%d All Rights Reserved."), thisYear);
        String localizationCredit = Intl.intl("Localization Credit");
        String license = licenseMgr.getDescription();
        
        Runtime rt = Runtime.getRuntime();
        // Each byte count is divided by 1024 twice and truncated to whole megabytes, for example
        // 3,221,225,472 bytes gives 3072. The three values are free, total and max memory, in that
        // order.
        String rtLbl = String.format(Intl.intl("Free Java Memory:  %d MB\nJava Memory Limit:  %d MB\nJava Max Memory:  %d MB"),
            (rt.freeMemory() / 1024) / 1024,
            (rt.totalMemory() / 1024) / 1024,
            (rt.maxMemory() / 1024) / 1024);
        
        overlaygb.addFilledRow(company);
        overlaygb.addFilledRow(address);
        addEmptyRow(overlaygb);
        
        overlaygb.addFilledRow(copyright);
        // The row is added only when the lookup returns text different from its own key, so a
        // locale that supplies no credit adds nothing.
        if (!localizationCredit.equals("Localization Credit"))
            overlaygb.addFilledRow(localizationCredit);
        // The license description goes through lbl so any newlines in it become line breaks.
        overlaygb.addFilledRow(lbl(license));      
        addEmptyRow(overlaygb);
        
        // rtLbl holds three newline-separated lines, which only an HTML label renders on separate
        // rows.
        overlaygb.addFilledRow(lbl(rtLbl));
        addEmptyRow(overlaygb);
        
        overlaygb.addTitle(Intl.intl("GPU Information"));
        addEmptyRow(overlaygb);
        
        
        GPUInfoPnl gpuPnl = new GPUInfoPnl(getRenderInfo, true);
        overlaygb.addIdentRow(gpuPnl, 0, 1.0);
        
        addEmptyRow(overlaygb);
        
        overlaygb.addRow(new guiLabel(thunderheadeng.gui.guiUtil.loadTeciIcon("teci_logo.png")), 0);
        
        addEmptyRow(overlaygb);
        
        // Called after every row has been added.
        overlaygb.finalizeRows();
        
        getDialogPane().add(overlay, BorderLayout.CENTER);
        
        // buttons
        JButton ok = getButton(OK);
        
        JButton legal = new JButton(Intl.intl("Disclaimer"));
        legal.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                showDisclaimer();
            }         
        });
        
        JButton credits = new JButton(Intl.intl("Credits"));
        credits.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showCredits();
            }
        });
        
        // The order of this array sets the button order, and making OK the default lets Enter
        // close the dialog.
        setButtons(new JComponent[] { legal, credits, ok});
        getRootPane().setDefaultButton(ok);
    }
    
    /**
     * Opens a separate dialog owned by this one, on a padded canvas. It lists the bundled
     * libraries each on its own indented line, then the asset acknowledgements.
     */
    private void showCredits() {
        guiDialog dlg = new guiDialog(this, Intl.intl("Credits"), OK);
        guiPanel canvas = newCanvas(true);
        
        GridBagHelper gb = new GridBagHelper(canvas, false);
        gb.rowSpace = 0;
        
        String[] libs = new String[] {
            "FreeImage v3.18.0",
            "FreeType v2.2.1",
            "FTGL v2.15",
            "VTK v6.3.0" };
        
        StringBuilder libStr = new StringBuilder(Intl.intl("Pathfinder uses the following open source libraries:\n"));
        // Each entry gets a newline and eight spaces; lbl turns these into br and non-breaking
        // spaces, so the indent survives rendering.
        for (String lib : libs)
            libStr.append('\n').append("        ").append(lib);
        
        gb.addFilledRow(lbl(libStr.toString()));
        addEmptyRow(gb);
        
        String ack = Intl.intl("Pathfinder includes textures, 3D models, and animations from the following:");
        gb.addFilledRow(ack);
        // The leading blank string acts as an indent column so the logo and its caption line up
        // under the text above.
        gb.addRow("        ", new guiLabel(guiUtil.loadMerlinIcon("axyz_logo32.png")), "(aXYZ design)", 0);
        gb.addRow("        ", "GameTextures.com");
        gb.addRow("        ", "Font Awesome");
        
        gb.finalizeRows();
        
        dlg.getDialogPane().add(canvas, BorderLayout.CENTER);
        dlg.doModal();
    }
    
    /**
     * The disclaimer text is fixed and not passed through Intl, so it reads the same in every
     * locale; its explicit newlines wrap the lines inside the message dialog.
     */
    private void showDisclaimer() {
        String msg =
            "Northwind Simulations makes no warranty, expressed or implied, to \n" +
            "users of Pathfinder, and accepts no responsibility for its use. Users of Pathfinder\n" +
            "assume sole responsibility under Federal law for determining the appropriateness\n" +
            "of its use in any particular application, for any conclusions drawn from the\n" +
            "results of its use, and for any actions taken or not taken as a result of\n" +
            "analyses performed using these tools.";
        
        JOptionPane.showMessageDialog(
            this,
            msg,
            Intl.intl("Disclaimer"),
            JOptionPane.INFORMATION_MESSAGE);
    }
    
    private static void addEmptyRow(GridBagHelper gb) {
        // A fixed 12-pixel vertical gap, needed because rowSpace is zero.
        gb.addRow(Box.createVerticalStrut(12), 0);
    }
    
    /**
     * Swing labels break lines only when rendering HTML, so the text gets an html prefix, every
     * newline becomes a br tag and every space a non-breaking one, which HTML does not collapse.
     */
    private static JComponent lbl(String msg) {
        // Spaces are replaced before the br tags are inserted, for example "a b\nc" becomes
        // "<html>a&nbsp;b<br>c".
        msg = "<html>" + msg.replace(" ", "&nbsp;").replaceAll("[\n]", "<br>");
        return new guiLabel(msg);
    }
    
    /**
     * Returns the same component so it can wrap a constructor inline; the white colour has zero
     * alpha and is therefore invisible.
     */
    private static <T extends Component> T init(T comp) {
        comp.setBackground(new Color(1.0f, 1.0f, 1.0f, 0.0f));
        return comp;
    }
    
    private static guiPanel newCanvas(boolean indentBorder) {
        guiPanel overlay = new guiPanel();
        overlay.setBackground(Color.WHITE);

        Border border = BorderFactory.createLineBorder(Color.BLACK);
        // With indentBorder, a 6-pixel empty margin is nested inside the black line so content
        // does not touch the edge.
        if (indentBorder) border = BorderFactory.createCompoundBorder(border, BorderFactory.createEmptyBorder(6, 6, 6, 6));
        overlay.setBorder(border);
        return overlay;
    }
}
