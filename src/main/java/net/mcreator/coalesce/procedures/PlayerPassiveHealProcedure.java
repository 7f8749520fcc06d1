/*
 * Holds an execute method whose body is empty, so calling it does nothing.
 */
package net.mcreator.coalesce.procedures;

public class PlayerPassiveHealProcedure {
	public static void execute() {
	}
}
