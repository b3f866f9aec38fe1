/*
 * Provides a chat command that lists, excludes or re-allows natural spawning of living entities.
 * Execution branches on argument count: one argument handles the list operation, and two arguments
 * pass the entity name to ExludeEntityFromSpawning or AllowEntitySpawning and report their boolean
 * result. The list reads LiveWithoutMobs.sEntityExcludedFromSpawningInMapping, the same shared
 * state those actions operate on. Tab completion offers the three operation names, then entity
 * names from EntityList.
 */
package io.github.velrato.common.servercommand;

import io.github.velrato.LiveWithoutMobs;
import io.github.velrato.common.ModUtils;
import io.github.velrato.common.command.AllowEntitySpawning;
import io.github.velrato.common.command.ExludeEntityFromSpawning;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ChatComponentText;

/**
 * Command handler
 */

public class LWMCommand implements ICommand{

	public static final String COMMAND_NAME = "livewithoutmobs";
	public static final String OP_LIST = "list";
	public static final String OP_EXCLUDE_SPAWN = "excludeSpawn";
	public static final String OP_ALLOW_SPAWN = "allowSpawn";
	/**
	 * Evaluates to "/livewithoutmobs <list|excludeSpawn|allowSpawn>".
	 */
	public static final String COMMAND_USAGE = "/" + COMMAND_NAME + " <" + OP_LIST + "|" + OP_EXCLUDE_SPAWN + "|" + OP_ALLOW_SPAWN + ">";
	public static final List<String> COMMAND_ALIASES = new ArrayList<String>(Arrays.asList(new String[]{"lwm", "live-without-mobs"}));

	@Override
	public String func_71517_b() {
		return COMMAND_NAME;
	}

	@Override
	public String func_71518_a(final ICommandSender sender) {
		return COMMAND_USAGE;
	}

	@Override
	public List func_71514_a() {
		return COMMAND_ALIASES;
	}

	@Override
	public void func_71515_b(final ICommandSender commandSender, final String[] args) {
		// Any other argument count, or a single argument other than "list", returns without
		// sending a message.
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase(OP_LIST)) {
				ModUtils.StringListBuilder entityNameList=new ModUtils.StringListBuilder(",");
				// Each excluded class is turned back into a display name through ModUtils'
				// class-to-name map, not its own name.
				for(Class<? extends EntityLiving> entityClass:LiveWithoutMobs.sEntityExcludedFromSpawningInMapping.keySet()){
					entityNameList.add(ModUtils.getEntityClassToStringMap().get(entityClass));
				}
				commandSender.func_145747_a(new ChatComponentText("[" + entityNameList.build() + "]"));
			}
		}else if (args.length == 2) {
			// For example, "/lwm excludeSpawn Creeper" gives args {"excludeSpawn", "Creeper"}, and
			// the operator matches regardless of case.
			String operator = args[0]; 
			if (operator.equalsIgnoreCase(OP_EXCLUDE_SPAWN)){
				boolean success = new ExludeEntityFromSpawning(args[1]).execute();
				if (success){
					commandSender.func_145747_a(new ChatComponentText(String.format("Excluded Entity %s from spawning naturally", args[1])));					
				}else{
					commandSender.func_145747_a(new ChatComponentText(String.format("Couldn't exclude Entity %s from spawning naturally", args[1])));					
				}
			}else if (operator.equalsIgnoreCase(OP_ALLOW_SPAWN)) {
				boolean success = new AllowEntitySpawning(args[1]).execute();
				if (success){
					commandSender.func_145747_a(new ChatComponentText(String.format("Entity %s will now spawn naturally", args[1])));					
				}else{
					commandSender.func_145747_a(new ChatComponentText(String.format("Couldn't allow Entity %s to spawn naturally", args[1])));					
				}
			}
		}
	}

	private void listMobs() {
	}

	@Override
	public boolean func_71519_b(final ICommandSender commandSender) {
		// The sender is checked with level 2 and an empty string.
		return commandSender.func_70003_b(2, "");
	}

	@SuppressWarnings("unchecked")
	@Override
	public List func_71516_a(final ICommandSender commandSender, final String[] params) {
		if (params.length == 1) {
			return CommandBase.func_71530_a(params, new String[] { OP_LIST, OP_EXCLUDE_SPAWN, OP_ALLOW_SPAWN });
		}else if (params.length == 2 && !params[0].equals(OP_LIST)) {
		    // The second argument completes against the string keys of EntityList.field_75625_b,
		    // for either spawn operation.
		    return CommandBase.func_71530_a(params, (String[]) EntityList.field_75625_b.keySet().toArray(new String[0]));
		}

		return null;
	}

	@Override
	public boolean func_82358_a(final String[] args, final int index) {
		return false;
	}

	@Override
	public int compareTo(final Object other) {
		return 0;
	}

}
