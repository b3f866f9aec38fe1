// Stands in for Forge's Property; a list is kept as its values joined by commas.
package net.minecraftforge.common.config;

public class Property {
	static final String LIST_SEPARATOR = ",";
	private final String mName;
	private final boolean mIsList;
	private String mValue;

	Property(String name, String value, boolean isList) {
		mName = name;
		mValue = value;
		mIsList = isList;
	}

	public String getName() {
		return mName;
	}

	public boolean isList() {
		return mIsList;
	}

	public String getString() {
		return mValue;
	}

	public boolean getBoolean() {
		// Any text but true gives false here; Forge's returns the default for text that is not a
		// boolean.
		return Boolean.parseBoolean(mValue);
	}

	public String[] getStringList() {
		return mValue.trim().isEmpty() ? new String[0] : mValue.trim().split("\\s*" + LIST_SEPARATOR + "\\s*");
	}

	public void set(String value) {
		mValue = value;
	}

	public void set(String[] values) {
		mValue = String.join(LIST_SEPARATOR, values);
	}
}
