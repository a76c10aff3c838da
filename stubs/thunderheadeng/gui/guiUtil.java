// Stand-in, maker's library: loads the maker's icons.
package thunderheadeng.gui;

import javax.swing.ImageIcon;

public class guiUtil {
	public static ImageIcon loadTeciIcon(String name) {
		return new ImageIcon(guiUtil.class.getResource(name));
	}
}
