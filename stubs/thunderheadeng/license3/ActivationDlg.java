// Stand-in, maker's library: the licensing dialog.
package thunderheadeng.license3;

import java.awt.BorderLayout;
import java.util.prefs.Preferences;

import javax.swing.*;

import thunderheadeng.gui.*;

public class ActivationDlg extends guiDialog {
	public ActivationDlg(JFrame owner, LicenseManager lm, String title, String product, String fullName, TopBanner banner,
			Preferences prefs, String dirKey, String serverKey, String pwdKey) {
		super(owner, title, OK);
		guiLabel result = new guiLabel(" ");
		JTextField dir = new JTextField(prefs.get(dirKey, ""), 30);
		JTextField server = new JTextField(prefs.get(serverKey, ""), 30);
		JPasswordField pwd = new JPasswordField(prefs.get(pwdKey, ""), 30);

		guiPanel form = new guiPanel();
		GridBagHelper gb = new GridBagHelper(form, false);
		gb.addFilledRow(lm.getDescription());
		gb.addRow("License directory:", 0);
		gb.addFilledRow(dir);
		gb.addRow("License server (port@host):", 0);
		gb.addFilledRow(server);
		gb.addRow("License server password:", 0);
		gb.addFilledRow(pwd);
		gb.addFilledRow(result);
		gb.finalizeRows();
		getDialogPane().add(banner, BorderLayout.NORTH);
		getDialogPane().add(form, BorderLayout.CENTER);

		JButton activate = new JButton("Activate " + product);
		activate.addActionListener(e -> {
			String d = dir.getText().trim(), s = server.getText().trim();
			prefs.put(dirKey, d);
			prefs.put(serverKey, s);
			prefs.put(pwdKey, new String(pwd.getPassword()));
			result.setText(d.isEmpty() && s.isEmpty() ? "Enter a license directory or a license server." : lm.activate(d, s));
			pack();
		});
		setButtons(new JComponent[] { activate, getButton(OK) });
	}
}
