// Stand-in, maker's licence manager: no licence can be checked here, so it refuses every activation.
package thunderheadeng.license3;

public class LicenseManager {
	private final String product;
	private final String version;

	public LicenseManager(String product, String version) {
		this.product = product;
		this.version = version;
	}

	public String getVersion() {
		return version;
	}

	public String getDescription() {
		return product + " is not licensed.";
	}

	// Returns why the activation failed, as it always does here.
	public String activate(String dir, String server) {
		String where = server.isEmpty() ? "in " + dir : "on " + server;
		return "No " + product + " " + version + " license " + where + ": this build cannot check licenses.";
	}
}
