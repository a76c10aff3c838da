// Stand-in, maker's library: a label of a text or an icon.
package thunderheadeng.gui;

import javax.swing.*;

public class guiLabel extends JLabel {
	public guiLabel(String text) {
		super(text);
	}

	public guiLabel(Icon icon) {
		super(icon);
	}
}
