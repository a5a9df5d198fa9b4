/*
 * Remote call step holding a ListenerRegistry. accept expects the zzaz location client first and a
 * TaskCompletionSource second; a wrong type in either slot fails with ClassCastException.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.internal.location.zzaz;

public final class LocationTaskExecutor
		implements RemoteCall {

	/**
	 * Read only inside accept, for its context attribution tag.
	 */
	public final ListenerRegistry registry;

	public LocationTaskExecutor(ListenerRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void accept(Object client, Object taskSource)
			throws RemoteException {
		final ListenerRegistry registry = this.registry;
		final zzaz locationClient = (zzaz) client;
		// Completes the task with the client's value for the registry's attribution tag
		((TaskCompletionSource) taskSource).setResult(locationClient.zzz(registry.getContextAttributionTag()));
	}
}
