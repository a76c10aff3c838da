/*
 * Names the preference keys shared by the update check's skip setting and by the licensing fields
 * for directory, server and password.
 */
package merlin;

public class MerlinPrefs {
	public static final String SKIP_UPDATE = "skipUpdate";
	public static final String SKIP_UPDATE_VERSION = "skipUpdateVersion";
	public static final String KEY_LICENSEDIR_PROP = "licenseDir";
	public static final String KEY_LICENSESERVER_PROP = "licenseServer";
	public static final String KEY_LICENSESERVERPWD_PROP = "licenseServerPwd";
}
