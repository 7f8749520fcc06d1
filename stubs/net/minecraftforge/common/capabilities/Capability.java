// Stand-in for Forge 47 (not Forge itself): a capability, one per type name.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	public final String name;

	Capability(String name) {
		this.name = name;
	}
}
