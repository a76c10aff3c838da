/*
 * Holds the application's fixed name, revision and license-version strings, a display name built
 * from name plus revision, and a numeric form of the revision, and reports whether the running JVM
 * is 64-bit.
 */
package merlin;

import thunderheadeng.util.RevisionToInt;

public class Version {
    public static final String NAME = "Pathfinder";
    public static final String REVISION = "2026.1.0121";
    public static final String LM_VERSION = "2026.01";
    public static final String FULL_NAME = NAME + " " + REVISION;
    public static final RevisionToInt INTVER = new RevisionToInt(REVISION);
    
    public static boolean is64Bit() {
        // The null default lets a missing data-model property be detected so the VM-name check
        // runs instead; a present value like "32" yields false.
        String bits = System.getProperty("sun.arch.data.model", null);
        if (bits == null)  // fall back to the VM name when the data model property is missing
            return System.getProperty("java.vm.name").toLowerCase().indexOf("64") >= 0;
        else
            return bits.equals("64");
    }
}
