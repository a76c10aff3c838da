// Stand-in, maker's library: lays out rows, one under another, on a GridBagLayout.
package thunderheadeng.gui;

import java.awt.*;

import javax.swing.Box;

public class GridBagHelper {
	public int rowSpace = 4;

	private final Container container;
	private final boolean centered;
	private int row;

	public GridBagHelper(Container container, boolean centered) {
		this.container = container;
		this.centered = centered;
		container.setLayout(new GridBagLayout());
	}

	public void addRow(String text, int indent) {
		add(indent, 0, new guiLabel(text));
	}

	public void addRow(Component comp) {
		add(0, 0, comp);
	}

	public void addRow(Component comp, int indent) {
		add(indent, 0, comp);
	}

	public void addRow(String left, Component comp, String right, int indent) {
		add(indent, 0, new guiLabel(left), comp, new guiLabel(right));
	}

	public void addRow(String left, String right) {
		add(0, 0, new guiLabel(left), new guiLabel(right));
	}

	public void addFilledRow(String text) {
		add(0, 1.0, new guiLabel(text));
	}

	public void addFilledRow(Component comp) {
		add(0, 1.0, comp);
	}

	public void addTitle(String text) {
		guiLabel title = new guiLabel(text);
		title.setFont(title.getFont().deriveFont(Font.BOLD, title.getFont().getSize2D() + 2));
		addRow(title);
	}

	public void addIdentRow(Component comp, int indent, double weight) {
		add(indent, weight, comp);
	}

	public void finalizeRows() {
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = row;
		c.weighty = 1.0;
		container.add(Box.createGlue(), c);
	}

	private void add(int indent, double weight, Component... comps) {
		for (int i = 0; i < comps.length; i++) {
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = i;
			c.gridy = row;
			c.insets = new Insets(rowSpace, i == 0 ? indent : 0, 0, 0);
			c.anchor = centered && comps.length == 1 ? GridBagConstraints.CENTER : GridBagConstraints.WEST;
			if (comps.length == 1)
				c.gridwidth = GridBagConstraints.REMAINDER;
			if (weight > 0) {
				c.fill = GridBagConstraints.HORIZONTAL;
				c.weightx = weight;
			}
			container.add(comps[i], c);
		}
		row++;
	}
}
