// Stand-in for Forge 47 (not Forge itself): what a message handler is told about its delivery.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;

		public Context(NetworkDirection direction) {
			this.direction = direction;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** Runs the work on the receiving side's main thread; there is one thread here. */
		public void enqueueWork(Runnable work) {
			work.run();
		}
	}
}
