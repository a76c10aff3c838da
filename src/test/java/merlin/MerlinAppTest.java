/*
 * Drives the Swing dialogs of one shared MerlinApp, built on a separate merlin-test preferences
 * node, and checks what the dialogs show and what they save. After each test, every window except
 * the main frame is disposed and the node is cleared, so each test starts from empty preferences.
 * The update tests point merlin.updateURL at a temporary properties file. The click-driven test
 * then polls until the dialog shows. checkOnStart instead joins the returned future and flushes
 * the event queue before it looks.
 */
package merlin;

import static org.junit.Assert.*;

import common.PathfinderLM;

import java.awt.*;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;
import java.util.stream.Collectors;

import javax.swing.*;

import merlin.gui.*;

import org.junit.*;

import thunderheadeng.scene3d.nativebuffered.IRenderSurface;

public class MerlinAppTest {
	/**
	 * Static, so every test instance shares one app, and MerlinApp.setPref and getApp reach it.
	 */
	private static final MerlinApp app = new MerlinApp(Preferences.userRoot().node("merlin-test"));

	@After
	public void closeDialogs() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				if (w != app.getMainFrame())
					w.dispose();
		});
		// Clearing the node removes saved licence fields and skip settings so that they cannot
		// leak into the next test.
		app.getPrefs().clear();
	}

	@Test
	public void aboutShowsRevisionLicenceGpuAndButtons() {
		IRenderSurface.OpenGLInfo gl = new IRenderSurface.OpenGLInfo();
		AboutDlg dlg = new AboutDlg(app.getMainFrame(), PathfinderLM.getInstance(), () -> gl);
		String text = labels(dlg);
		assertTrue(text, text.contains("Revision: " + Version.REVISION));
		assertTrue(text, text.contains(PathfinderLM.getInstance().getDescription()));
		assertTrue(text, text.contains(gl.renderer) && text.contains(gl.display));
		// The buttons are compared in the order the recursive search finds them, which follows the
		// containers' child order.
		assertEquals(List.of("Disclaimer", "Credits", "OK"), find(dlg, JButton.class).stream().map(JButton::getText).collect(Collectors.toList()));
	}

	@Test
	public void activationIsRefusedAndSavesTheFields() {
		ActivationDlg dlg = new ActivationDlg(app.getMainFrame(), PathfinderLM.getInstance());
		List<JTextField> fields = find(dlg, JTextField.class);
		// The fields are taken in component order as directory, server and password, which is what
		// the preference assertions below expect.
		fields.get(0).setText("/opt/licenses");
		fields.get(1).setText("27000@licsrv");
		fields.get(2).setText("secret");
		// The first button found is taken as the activate button; after the click, the result
		// label must name the entered server.
		find(dlg, JButton.class).get(0).doClick();
		assertTrue(labels(dlg).contains("27000@licsrv"));
		assertEquals("/opt/licenses", app.getPrefs().get(MerlinPrefs.KEY_LICENSEDIR_PROP, null));
		assertEquals("27000@licsrv", app.getPrefs().get(MerlinPrefs.KEY_LICENSESERVER_PROP, null));
		assertEquals("secret", app.getPrefs().get(MerlinPrefs.KEY_LICENSESERVERPWD_PROP, null));
	}

	@Test
	public void skipThisVersionRecordsIt() throws Exception {
		feed("2099.1.0001");
		// The second item of the first menu is Check for Updates; it is clicked on the event
		// thread, as a manual check rather than a start-up one.
		SwingUtilities.invokeAndWait(app.getMainFrame().getJMenuBar().getMenu(0).getItem(1)::doClick);
		// The dialog appears only at some later event, so the test polls every 50 ms and sets no
		// time limit of its own.
		while (updateDlg() == null)
			Thread.sleep(50);
		JButton skip = find(updateDlg(), JButton.class).get(0);
		assertEquals("Skip This Version", skip.getText());
		SwingUtilities.invokeAndWait(skip::doClick);
		assertTrue(app.getPrefs().getBoolean(MerlinPrefs.SKIP_UPDATE, false));
		assertEquals("2099.1.0001", app.getPrefs().get(MerlinPrefs.SKIP_UPDATE_VERSION, null));
		// The skip click must also close the dialog.
		assertNull(updateDlg());
	}

	@Test
	public void checkOnStartShowsOnlyANewerUnskippedVersion() throws Exception {
		// Trace: a feed equal to the running revision shows nothing; 2099.1.0001 skipped as
		// exactly that version shows nothing; once the skipped version becomes 2098.1.0001, the
		// same feed shows the dialog.
		feed(Version.REVISION);
		assertNull(checkOnStart());
		feed("2099.1.0001");
		MerlinApp.setPref(MerlinPrefs.SKIP_UPDATE, true);
		MerlinApp.setPref(MerlinPrefs.SKIP_UPDATE_VERSION, "2099.1.0001");
		assertNull(checkOnStart());
		MerlinApp.setPref(MerlinPrefs.SKIP_UPDATE_VERSION, "2098.1.0001");
		assertNotNull(checkOnStart());
	}

	private static Window checkOnStart() throws Exception {
		app.checkForUpdatesOnStart().join();
		// join already waits for the step queued through invokeLater; this empty invokeAndWait
		// also lets any event queued before it run before the windows are checked.
		SwingUtilities.invokeAndWait(() -> {});
		return updateDlg();
	}

	private static void feed(String version) throws Exception {
		Path f = Files.createTempFile("feed", ".properties");
		// A one-line properties file whose version key is what the update feed reads.
		Files.writeString(f, "version=" + version);
		System.setProperty("merlin.updateURL", f.toUri().toString());
	}

	private static Window updateDlg() {
		for (Window w : Window.getWindows())
			if (w instanceof CheckForUpdatesDlg && w.isShowing())
				return w;
		return null;
	}

	private static String labels(Container c) {
		// Label texts are joined with line breaks and &nbsp; becomes a space; String.valueOf turns
		// a null text into the word null instead of failing.
		return find(c, JLabel.class).stream().map(l -> String.valueOf(l.getText()).replace("&nbsp;", " ")).collect(Collectors.joining("\n"));
	}

	/**
	 * A depth-first search in child order; a match that is itself a container is also searched, so
	 * parents come before their children in the result.
	 */
	private static <T extends Component> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}
}
