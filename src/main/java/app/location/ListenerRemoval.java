/*
 * Node of a singly linked chain of removals. Each node pairs a callback with its registration
 * holder and registry, and unregister walks from this node to the chain's end.
 */
package app.location;

public final class ListenerRemoval {
	public final LocationCallback listener;
	public final ListenerRemoval next;
	public final ListenerRegistry registry;
	public final CallbackRegistration holder;

	public ListenerRemoval(ListenerRegistry r, CallbackRegistration h,
					LocationCallback c, ListenerRemoval n) {
		this.registry = r;
		this.holder = h;
		this.listener = c;
		this.next = n;
	}

	// Deactivates the registration, removes the callback and then continues down the chain
	public final void unregister() {
		ListenerRegistry r = this.registry;
		CallbackRegistration h = this.holder;
		LocationCallback c = this.listener;
		ListenerRemoval n = this.next;

		// The holder is marked inactive before the callback is removed, so it already reads as
		// inactive while removal runs.
		h.active = false;
		r.removeLocationUpdates(c);
		if (n != null)
			n.unregister();
	}
}
