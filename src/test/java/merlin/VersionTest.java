/*
 * Checks Version.is64Bit against the sun.arch.data.model property: true as found, false when it is
 * set to 32, and true again once it is cleared, with the property restored at the end.
 */
package merlin;

import static org.junit.Assert.*;

import org.junit.Test;

public class VersionTest {
	@Test
	public void is64BitFromDataModelOrVmName() {
		String model = System.getProperty("sun.arch.data.model");
		try {
			assertTrue(Version.is64Bit());
			System.setProperty("sun.arch.data.model", "32");
			assertFalse(Version.is64Bit());
			System.clearProperty("sun.arch.data.model");
			assertTrue(Version.is64Bit());
		} finally {
			System.setProperty("sun.arch.data.model", model);
		}
	}
}
