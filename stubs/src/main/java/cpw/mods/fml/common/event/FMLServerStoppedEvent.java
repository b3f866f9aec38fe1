// Stands in for Forge's FMLServerStoppedEvent.
package cpw.mods.fml.common.event;

public class FMLServerStoppedEvent {
}
