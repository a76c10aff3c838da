// Stand-in, maker's library: an IPropertySet on a map.
package thunderheadeng.util;

import java.util.*;

public class PropertySet implements IPropertySet {
	private final Map<Prop<?>, Object> map = new HashMap<>();

	@Override
	public <T> void set(Prop<T> prop, T val) {
		map.put(prop, val);
	}

	@Override
	public <T> void remove(Prop<T> prop) {
		map.remove(prop);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T get(Prop<T> prop) {
		return (T) map.get(prop);
	}

	@Override
	public <T> boolean isDefined(Prop<T> prop) {
		return map.containsKey(prop);
	}
}
