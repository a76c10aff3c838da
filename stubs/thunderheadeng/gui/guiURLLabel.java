// Stand-in, maker's library: an address that a click opens in the browser.
package thunderheadeng.gui;

import java.awt.*;
import java.awt.event.*;
import java.net.URI;

public class guiURLLabel extends guiLabel {
	public guiURLLabel(String url) {
		super("<html><a href=''>" + url + "</a>");
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				try {
					Desktop.getDesktop().browse(new URI(url));
				} catch (Exception ex) {
					getToolkit().beep();
				}
			}
		});
	}
}
