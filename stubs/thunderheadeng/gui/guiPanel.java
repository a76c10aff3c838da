// Stand-in, maker's library: a plain panel.
package thunderheadeng.gui;

import javax.swing.JPanel;

public class guiPanel extends JPanel {
}
