// Stands in for Forge's IConfigElement: one entry of a config screen.
package cpw.mods.fml.client.config;

import java.util.List;

public interface IConfigElement {
	String getName();

	boolean isProperty();

	List<IConfigElement> getChildElements();

	boolean isList();

	Object get();

	Object[] getList();

	void set(Object value);

	void set(Object[] values);
}
