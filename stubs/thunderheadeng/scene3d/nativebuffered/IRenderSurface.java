// Stand-in, maker's 3D renderer (not rebuilt): OpenGLInfo reports Java's screen device.
package thunderheadeng.scene3d.nativebuffered;

import java.awt.*;

public interface IRenderSurface {
	class OpenGLInfo {
		public final String vendor;
		public final String renderer;
		public final String display;

		public OpenGLInfo() {
			GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
			DisplayMode mode = env.getDefaultScreenDevice().getDisplayMode();
			vendor = env.getClass().getName();
			renderer = env.getDefaultScreenDevice().getIDstring();
			display = mode.getWidth() + "x" + mode.getHeight();
		}
	}
}
