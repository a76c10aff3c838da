// Stand-in, maker's library: a coloured banner with an icon, a title and a subtitle.
package thunderheadeng.license3;

import java.awt.*;

import javax.swing.*;

public class TopBanner extends JPanel {
	public TopBanner(String title, String subtitle, Color color, Icon icon) {
		super(new FlowLayout(FlowLayout.LEFT, 10, 6));
		setBackground(color);
		add(new JLabel(icon));
		add(new JLabel("<html><b>" + title + "</b><br>" + subtitle));
	}
}
