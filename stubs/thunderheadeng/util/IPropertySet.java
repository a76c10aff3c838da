// Stand-in, maker's library: a set of typed properties.
package thunderheadeng.util;

public interface IPropertySet {
	class Prop<T> {
	}

	<T> void set(Prop<T> prop, T val);

	<T> void remove(Prop<T> prop);

	<T> T get(Prop<T> prop);

	<T> boolean isDefined(Prop<T> prop);
}
