package io.github.velrato.common.command;

/**
 * A single action that reports whether it took effect.
 */
public interface ICommand {
	/**
	 * Returns a boolean to reflect the success of the action. If the action does not need any checking whether a
	 * command was successful you can always return 'true'.
	 * @return Boolean to check if the command was successfully executed.
	 */
	boolean execute();
}
