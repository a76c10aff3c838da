// Stand-in, maker's library: a revision as one int that orders revisions.
package thunderheadeng.util;

public class RevisionToInt {
	public final int value;

	public RevisionToInt(String revision) {
		String[] p = revision.trim().split("\\.");
		value = Integer.parseInt(p[0]) * 1000000 + Integer.parseInt(p[1]) * 10000 + Integer.parseInt(p[2]);
	}
}
