// Stands in for Forge's @Mod annotation.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();

	String version() default "";

	String name() default "";

	String guiFactory() default "";

	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler {
	}
}
