// Stands in for Forge's FMLPostInitializationEvent.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
