// Stands in for Forge's FMLCommonHandler.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
	private static final FMLCommonHandler sInstance = new FMLCommonHandler();
	private final EventBus mBus = new EventBus();

	public static FMLCommonHandler instance() {
		return sInstance;
	}

	public EventBus bus() {
		return mBus;
	}
}
