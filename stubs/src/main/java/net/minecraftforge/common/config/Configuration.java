// Stands in for Forge's Configuration; the file is a plain properties file of category.key=value lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class Configuration {
	public static final String CATEGORY_GENERAL = "general";
	private final File mFile;
	private final Properties mValues = new Properties();
	private final Map<String, ConfigCategory> mCategories = new LinkedHashMap<String, ConfigCategory>();

	public Configuration(File file) {
		mFile = file;
		if (file.exists()) {
			try {
				Reader in = new FileReader(file);
				mValues.load(in);
				in.close();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		// This and the list overload drop the comment, which Forge's Configuration keeps and
		// writes into the file.
		return get(category, key, String.valueOf(defaultValue), false);
	}

	public Property get(String category, String key, String[] defaultValues, String comment) {
		return get(category, key, defaultValues);
	}

	public Property get(String category, String key, String[] defaultValues) {
		return get(category, key, String.join(Property.LIST_SEPARATOR, defaultValues), true);
	}

	// Creates the property from the file, or else from its default, when it is absent
	private Property get(String category, String key, String defaultValue, boolean isList) {
		Map<String, Property> properties = getCategory(category).mProperties;
		Property property = properties.get(key);
		if (property == null) {
			property = new Property(key, mValues.getProperty(category + "." + key, defaultValue), isList);
			properties.put(key, property);
		}
		return property;
	}

	public ConfigCategory getCategory(String category) {
		if (!mCategories.containsKey(category)) {
			mCategories.put(category, new ConfigCategory(category));
		}
		return mCategories.get(category);
	}

	public void save() {
		for (ConfigCategory category : mCategories.values()) {
			for (Property property : category.mProperties.values()) {
				mValues.setProperty(category.getName() + "." + property.getName(), property.getString());
			}
		}
		mFile.getAbsoluteFile().getParentFile().mkdirs();
		try {
			Writer out = new FileWriter(mFile);
			mValues.store(out, null);
			out.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String toString() {
		return mFile.getAbsolutePath();
	}
}
