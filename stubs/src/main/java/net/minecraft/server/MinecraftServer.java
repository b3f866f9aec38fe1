// Stands in for the game's dedicated server and FML's loader: loads one mod, runs its lifecycle and takes console commands.
package net.minecraft.server;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppedEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class MinecraftServer implements ICommandSender {
	private final File mGameFolder;
	private final PrintStream mConsole;
	private final List<ICommand> mCommands = new ArrayList<ICommand>();
	private Object mMod;
	private Mod mModInfo;

	public MinecraftServer(File gameFolder, PrintStream console) {
		mGameFolder = gameFolder;
		mConsole = console;
	}

	// args[0]: the mod's class
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer(new File("").getAbsoluteFile(), System.out);
		server.start(args[0]);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && server.execute(line)) {
		}
		server.stop();
	}

	public void start(String modClassName) throws Exception {
		mMod = Class.forName(modClassName).newInstance();
		mModInfo = mMod.getClass().getAnnotation(Mod.class);
		// Only preInit, postInit and serverStarting are sent, in that order; FML also sends init
		// between the first two and further events after, which never reach a mod here.
		sendToMod(new FMLPreInitializationEvent(new File(new File(mGameFolder, "config"), mModInfo.modid() + ".cfg")));
		sendToMod(new FMLPostInitializationEvent());
		sendToMod(new FMLServerStartingEvent(mCommands));
	}

	public void stop() throws Exception {
		sendToMod(new FMLServerStoppedEvent());
	}

	// Calls the mod's @Mod.EventHandler methods that take the event
	private void sendToMod(Object event) throws Exception {
		for (Method method : mMod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(mMod, event);
			}
		}
	}

	// Runs one console line; false once it is stop
	public boolean execute(String line) throws Exception {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (words[0].equals("stop")) {
			return false;
		} else if (words[0].equals("config")) {
			config(args);
			return true;
		}
		for (ICommand command : mCommands) {
			// A command the sender may not use falls through to the unknown-command line here,
			// where the game answers with a permission error and different wording.
			if ((command.func_71517_b().equals(words[0]) || command.func_71514_a().contains(words[0]))
					&& command.func_71519_b(this)) {
				command.func_71515_b(this, args);
				return true;
			}
		}
		mConsole.println("Unknown command: " + words[0]);
		return true;
	}

	// Opens the mod's config screen as the game's mod list does; "config <name> <values...>" sets an entry and presses Done
	private void config(String[] args) throws Exception {
		IModGuiFactory factory = (IModGuiFactory) Class.forName(mModInfo.guiFactory()).newInstance();
		factory.initialize(new Minecraft());
		GuiConfig screen = (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class)
				.newInstance((GuiScreen) null);
		if (args.length == 0) {
			mConsole.println(screen.mTitle);
			print(screen.mConfigElements, "");
			return;
		}
		IConfigElement element = find(screen.mConfigElements, args[0]);
		if (element == null || (!element.isList() && args.length != 2)) {
			mConsole.println("Usage: config [<name> <values...>]");
		} else {
			if (element.isList()) {
				element.set((Object[]) Arrays.copyOfRange(args, 1, args.length));
			} else {
				element.set(args[1]);
			}
			screen.onDone();
		}
	}

	private void print(List<IConfigElement> elements, String indent) {
		for (IConfigElement element : elements) {
			if (!element.isProperty()) {
				mConsole.println(indent + element.getName());
				print(element.getChildElements(), indent + "  ");
			} else {
				mConsole.println(indent + element.getName() + " = "
						+ (element.isList() ? Arrays.toString(element.getList()) : element.get()));
			}
		}
	}

	private IConfigElement find(List<IConfigElement> elements, String name) {
		for (IConfigElement element : elements) {
			IConfigElement found = element.isProperty() ? (element.getName().equals(name) ? element : null)
					: find(element.getChildElements(), name);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Override
	public void func_145747_a(ChatComponentText message) {
		mConsole.println(message.getUnformattedText());
	}

	// The console holds every permission level
	@Override
	public boolean func_70003_b(int level, String command) {
		return true;
	}
}
