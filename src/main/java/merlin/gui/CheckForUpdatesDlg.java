/*
 * Configures the library's update-check dialog with the main frame, a pending version source,
 * whether the check runs at startup, a splash icon, a version supplier from the license manager
 * and the current revision.
 */
package merlin.gui;

import common.PathfinderLM;

import java.util.concurrent.CompletableFuture;

import merlin.MerlinApp;
import merlin.MerlinPrefs;
import merlin.Version;

import thunderheadeng.util.VersionUtil;

public class CheckForUpdatesDlg extends VersionUtil.CheckForUpdatesDlg {
    private static final long serialVersionUID = -8682209765937249744L;

    public CheckForUpdatesDlg(MerlinApp app, boolean isCheckOnStart, CompletableFuture<? extends VersionUtil.IVersionSource> versionSource) {
        super(app.getMainFrame(), (CompletableFuture) versionSource, isCheckOnStart, guiUtil.loadMerlinIcon("pathfinderSplash2.png"),
              VersionUtil.getVersionSupplier(PathfinderLM.getInstance()), Version.REVISION,
              skipVersion -> {
                  MerlinApp.setPref(MerlinPrefs.SKIP_UPDATE, true);
                  MerlinApp.setPref(MerlinPrefs.SKIP_UPDATE_VERSION, skipVersion);
              });
    }

}
