/*
 * Holds the single licence manager for the product, built once from Version's name and licence
 * version and shared through getInstance.
 */
package common;

import merlin.Version;

import thunderheadeng.license3.LicenseManager;

public class PathfinderLM extends LicenseManager {
	private static final PathfinderLM INSTANCE = new PathfinderLM();

	private PathfinderLM() {
		super(Version.NAME, Version.LM_VERSION);
	}

	public static PathfinderLM getInstance() {
		return INSTANCE;
	}
}
