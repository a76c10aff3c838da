/*
 * Loads an image icon from a resource found relative to this class.
 */
package merlin.gui;

import javax.swing.ImageIcon;

public class guiUtil {
	public static ImageIcon loadMerlinIcon(String name) {
		return new ImageIcon(guiUtil.class.getResource(name));
	}
}
