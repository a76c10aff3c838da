// Stand-in, maker's library: a modal dialog with a content pane and a button row.
package thunderheadeng.gui;

import java.awt.*;

import javax.swing.*;

public class guiDialog extends JDialog {
	public static final int OK = 1;

	private final JPanel dialogPane = new JPanel(new BorderLayout());
	private final JPanel buttonRow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	private final JButton ok = new JButton("OK");

	public guiDialog(Window owner, String title, int buttons) {
		super(owner, title, ModalityType.APPLICATION_MODAL);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		dialogPane.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
		add(dialogPane, BorderLayout.CENTER);
		add(buttonRow, BorderLayout.SOUTH);
		ok.addActionListener(e -> dispose());
		if ((buttons & OK) != 0)
			setButtons(new JComponent[] { ok });
	}

	public JPanel getDialogPane() {
		return dialogPane;
	}

	public JButton getButton(int button) {
		return button == OK ? ok : null;
	}

	public void setButtons(JComponent[] buttons) {
		buttonRow.removeAll();
		for (JComponent b : buttons)
			buttonRow.add(b);
	}

	public void doModal() {
		pack();
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}
}
