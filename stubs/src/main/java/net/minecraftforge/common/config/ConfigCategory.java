// Stands in for Forge's ConfigCategory.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory {
	private final String mName;
	final Map<String, Property> mProperties = new LinkedHashMap<String, Property>();

	ConfigCategory(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}
}
