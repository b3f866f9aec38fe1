// Stands in for Forge's EventBus.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> mListeners = new ArrayList<Object>();

	public void register(Object listener) {
		mListeners.add(listener);
	}

	// Hands the event to each @SubscribeEvent method whose parameter type takes it
	public void post(Object event) {
		// Returns nothing; Forge's post reports cancellation.
		for (Object listener : new ArrayList<Object>(mListeners)) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
