// Stands in for Forge's @NetworkCheckHandler annotation.
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkCheckHandler {
}
