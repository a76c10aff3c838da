// Stand-in, maker's library: the update check, on a feed of properties version and url.
package thunderheadeng.util;

import java.awt.BorderLayout;
import java.io.*;
import java.net.URL;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;

import javax.swing.*;

import thunderheadeng.gui.*;
import thunderheadeng.license3.LicenseManager;

public class VersionUtil {
	public interface IVersionSource {
		String getVersion();

		String getURL();
	}

	public static CompletableFuture<IVersionSource> loadVersionSource(String url) {
		return CompletableFuture.supplyAsync(() -> {
			if (url == null)
				throw new IllegalStateException("No update address is set.");
			Properties feed = new Properties();
			try (InputStream in = new URL(url).openStream()) {
				feed.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			String version = feed.getProperty("version");
			if (version == null)
				throw new IllegalStateException("The update feed names no version: " + url);
			return new IVersionSource() {
				public String getVersion() {
					return version;
				}

				public String getURL() {
					return feed.getProperty("url", url);
				}
			};
		});
	}

	public static Supplier<String> getVersionSupplier(LicenseManager lm) {
		return lm::getVersion;
	}

	public static class CheckForUpdatesDlg extends guiDialog {
		public CheckForUpdatesDlg(JFrame owner, CompletableFuture<IVersionSource> source, boolean isCheckOnStart, Icon icon,
				Supplier<String> licenseVersion, String currentRevision, Consumer<String> onSkip) {
			super(owner, "Check for Updates", OK);
			source.whenComplete((src, err) -> SwingUtilities.invokeLater(() -> {
				Throwable fail = err;
				boolean newer = false;
				if (fail == null)
					try {
						newer = new RevisionToInt(src.getVersion()).value > new RevisionToInt(currentRevision).value;
					} catch (RuntimeException e) {
						fail = e;
					}
				if (isCheckOnStart && !newer) {
					dispose();
					return;
				}
				guiPanel text = new guiPanel();
				GridBagHelper gb = new GridBagHelper(text, false);
				if (newer) {
					gb.addRow("A newer version, " + src.getVersion() + ", is available at:", 0);
					gb.addRow(new guiURLLabel(src.getURL()));
					JButton skip = new JButton("Skip This Version");
					skip.addActionListener(e -> {
						onSkip.accept(src.getVersion());
						dispose();
					});
					setButtons(new JComponent[] { skip, getButton(OK) });
				} else if (fail == null)
					gb.addRow("Version " + currentRevision + " is the newest version.", 0);
				else {
					while (fail.getCause() != null)
						fail = fail.getCause();
					gb.addRow("The check for updates failed: " + fail.getMessage(), 0);
				}
				gb.addRow("License version: " + licenseVersion.get(), 0);
				gb.finalizeRows();
				getDialogPane().add(new guiLabel(icon), BorderLayout.WEST);
				getDialogPane().add(text, BorderLayout.CENTER);
				doModal();
			}));
		}
	}
}
