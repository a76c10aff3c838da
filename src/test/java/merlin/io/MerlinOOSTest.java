/*
 * Writes one MerlinData through MerlinOOS into memory and reads the bytes back with a plain
 * ObjectInputStream. It expects the format number, the int 19, the revision string, the model and
 * then end of stream. It also checks that a property set on the stream can be read, tested and
 * removed.
 */
package merlin.io;

import static org.junit.Assert.*;

import java.io.*;

import merlin.Version;
import merlin.data.MerlinData;

import org.junit.Test;

import thunderheadeng.util.IPropertySet;

public class MerlinOOSTest {
	@Test
	public void writesHeaderThenModelAndKeepsPropertiesBeside() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		MerlinOOS out = new MerlinOOS(bytes);
		IPropertySet.Prop<String> name = new IPropertySet.Prop<>();
		out.set(name, "model");
		assertTrue(out.writeModel(new MerlinData()));
		out.close();

		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		assertEquals(MerlinIO.Version.curr().num, in.readInt());
		assertEquals(19, in.readInt());
		assertEquals(Version.REVISION, in.readObject());
		assertTrue(in.readObject() instanceof MerlinData);
		assertEquals(-1, in.read());

		assertTrue(out.isDefined(name));
		assertEquals("model", out.get(name));
		out.remove(name);
		assertFalse(out.isDefined(name));
	}
}
