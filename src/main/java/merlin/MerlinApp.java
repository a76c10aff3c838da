/*
 * Builds the main window with a Help menu whose items open the licensing, update and about
 * dialogs, and checks an update feed at start. The constructor stores itself in a static field, so
 * getApp and the static setPref methods reach the most recently built instance. main builds and
 * shows the frame on the Swing event thread and then starts the start-up check, whose result is
 * handed back to that thread through invokeLater.
 */
package merlin;

import common.PathfinderLM;

import java.util.concurrent.CompletableFuture;
import java.util.prefs.Preferences;

import javax.swing.*;

import merlin.gui.*;

import thunderheadeng.scene3d.nativebuffered.IRenderSurface;
import thunderheadeng.util.VersionUtil;

public class MerlinApp {
	/**
	 * Set by each constructor; until one has run, the static setPref methods have no instance and
	 * throw NullPointerException.
	 */
	private static MerlinApp app;

	private final Preferences prefs;
	private final JFrame mainFrame = new JFrame(Version.FULL_NAME);

	public MerlinApp(Preferences prefs) {
		app = this;
		this.prefs = prefs;
		JMenu help = new JMenu(Intl.intl("Help"));
		help.add(item("Licensing and Activation", () -> new ActivationDlg(mainFrame, PathfinderLM.getInstance()).doModal()));
		help.add(item("Check for Updates", () -> new CheckForUpdatesDlg(this, false, loadUpdateFeed())));
		help.add(item("About", () -> new AboutDlg(mainFrame, PathfinderLM.getInstance(), IRenderSurface.OpenGLInfo::new).doModal()));
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(help);
		mainFrame.setJMenuBar(menuBar);
		mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		mainFrame.setSize(900, 650);
	}

	/**
	 * The text passes through Intl, so a label with no translation shows the key exactly as
	 * written here.
	 */
	private static JMenuItem item(String text, Runnable action) {
		JMenuItem item = new JMenuItem(Intl.intl(text));
		item.addActionListener(e -> action.run());
		return item;
	}

	private static CompletableFuture<VersionUtil.IVersionSource> loadUpdateFeed() {
		// The merlin.updateURL system property is read on every call, so a change to it takes
		// effect at the next check.
		return VersionUtil.loadVersionSource(System.getProperty("merlin.updateURL"));
	}

	// The dialog shows only for a newer version, and not for the one that the user skipped.
	CompletableFuture<Void> checkForUpdatesOnStart() {
		CompletableFuture<VersionUtil.IVersionSource> source = loadUpdateFeed();
		return source.thenAcceptAsync(src -> {
			// Skip on with 2099.1.0001 stored hides a 2099.1.0001 feed but shows 2099.2.0001,
			// since only equal text matches. A missing skip version reads as null and never
			// matches. If the feed fails, this step never runs, no dialog appears and the returned
			// future completes exceptionally.
			if (!prefs.getBoolean(MerlinPrefs.SKIP_UPDATE, false) || !src.getVersion().equals(prefs.get(MerlinPrefs.SKIP_UPDATE_VERSION, null)))
				new CheckForUpdatesDlg(this, true, source);
		}, SwingUtilities::invokeLater);
	}

	public static MerlinApp getApp() {
		return app;
	}

	public JFrame getMainFrame() {
		return mainFrame;
	}

	public Preferences getPrefs() {
		return prefs;
	}

	/**
	 * These write straight to the last-built app's preferences node, so callers need no reference
	 * to the instance.
	 */
	public static void setPref(String key, boolean value) {
		app.prefs.putBoolean(key, value);
	}

	public static void setPref(String key, String value) {
		app.prefs.put(key, value);
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			// The preferences come from the per-user node for the merlin package.
			MerlinApp merlin = new MerlinApp(Preferences.userNodeForPackage(MerlinApp.class));
			merlin.mainFrame.setLocationRelativeTo(null);
			merlin.mainFrame.setVisible(true);
			merlin.checkForUpdatesOnStart();
		});
	}
}
