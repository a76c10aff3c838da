/*
 * Looks a key up in the merlin.strings bundle; if the key or the bundle is missing, the key itself
 * comes back.
 */
package merlin;

import java.util.*;

public class Intl {
	public static String intl(String key) {
		try {
			return ResourceBundle.getBundle("merlin.strings").getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
