package merlin.io;

public class MerlinIO {
	/**
	 * The file format versions, oldest first.
	 */
	public enum Version {
		V1(1);

		public final int num;

		Version(int num) {
			this.num = num;
		}

		public static Version curr() {
			Version[] all = values();
			return all[all.length - 1];
		}
	}
}
