// Stands in for Forge's ConfigElement: a config screen entry for a category or a property.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfigElement implements IConfigElement {
	private final ConfigCategory mCategory;
	private final Property mProperty;

	public ConfigElement(ConfigCategory category) {
		mCategory = category;
		mProperty = null;
	}

	private ConfigElement(Property property) {
		mCategory = null;
		mProperty = property;
	}

	public String getName() {
		return isProperty() ? mProperty.getName() : mCategory.getName();
	}

	public boolean isProperty() {
		return mProperty != null;
	}

	/**
	 * Lists only the category's properties; Forge's also adds an entry for each child category.
	 */
	public List<IConfigElement> getChildElements() {
		List<IConfigElement> children = new ArrayList<IConfigElement>();
		for (Property property : mCategory.mProperties.values()) {
			children.add(new ConfigElement(property));
		}
		return children;
	}

	public boolean isList() {
		return mProperty.isList();
	}

	public Object get() {
		return mProperty.getString();
	}

	public Object[] getList() {
		return mProperty.getStringList();
	}

	public void set(Object value) {
		mProperty.set(value.toString());
	}

	public void set(Object[] values) {
		mProperty.set(Arrays.copyOf(values, values.length, String[].class));
	}
}
