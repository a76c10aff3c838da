/*
 * An empty serializable model with a fixed serialVersionUID.
 */
package merlin.data;

import java.io.Serializable;

public class MerlinData implements Serializable {
	private static final long serialVersionUID = 1L;
}
