/*
 * An object output stream whose constructor writes a header of the current format version number,
 * the integer 19 and the revision string, before any model. writeModel then serializes the data
 * object after that header. The IPropertySet methods all delegate to an internal property set.
 */
package merlin.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import merlin.Version;
import merlin.data.MerlinData;

import thunderheadeng.util.IPropertySet;
import thunderheadeng.util.PropertySet;

public class MerlinOOS extends ObjectOutputStream implements IPropertySet {

	/**
	 * The properties are held beside the stream, and none of the writes shown here include them.
	 */
	private final PropertySet d_props = new PropertySet();
	
	public MerlinOOS(OutputStream out) throws IOException {
		super(out);
		
        writeInt(MerlinIO.Version.curr().num);
        writeInt(19);
        
        writeObject(Version.REVISION);
        
	}
	
	public boolean writeModel(MerlinData md) throws IOException {
        writeObject(md);
        // The result is true whenever the write returns, and a failure surfaces as an IOException
        // instead.
        return true;
    }

	@Override
	public <T> void set(Prop<T> prop, T val) {
		d_props.set(prop, val);
	}

	@Override
	public <T> void remove(Prop<T> prop) {
		d_props.remove(prop);
	}

	@Override
	public <T> T get(Prop<T> prop) {
		return d_props.get(prop);
	}

	@Override
	public <T> boolean isDefined(Prop<T> prop) {
		return d_props.isDefined(prop);
	}

}
