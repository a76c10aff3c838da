// Stand-in, maker's library: a panel listing the render surface's figures.
package thunderheadeng.scene3d.gui;

import java.awt.GridLayout;
import java.util.function.Supplier;

import javax.swing.*;

import thunderheadeng.scene3d.nativebuffered.IRenderSurface.OpenGLInfo;

public class GPUInfoPnl extends JPanel {
	public GPUInfoPnl(Supplier<OpenGLInfo> info, boolean transparent) {
		super(new GridLayout(0, 2, 12, 2));
		setOpaque(!transparent);
		OpenGLInfo gl = info.get();
		String[] rows = { "Vendor:", gl.vendor, "Renderer:", gl.renderer, "Display:", gl.display };
		for (String text : rows)
			add(new JLabel(text));
	}
}
