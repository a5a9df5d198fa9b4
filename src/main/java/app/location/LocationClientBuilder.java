/*
 * Builder that LocationServices registers for its API. buildClient creates a zzaz from the given
 * context, looper, connection and failure listeners and settings, under the name locationServices.
 * The options argument is cast but plays no part in the built client.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import app.client.ClientSettings;

import com.google.android.gms.internal.location.zzaz;

public final class LocationClientBuilder extends com.google.android.gms.common.api.a.a_2 {
	@Override
	public final com.google.android.gms.common.api.a.f_2 buildClient(Context context, Looper looper, ClientSettings settings, Object options, com.google.android.gms.common.api.c.b connectedListener, com.google.android.gms.common.api.c.c_2 failedListener) {
		com.google.android.gms.common.api.a.d_2.c noOptions = ((com.google.android.gms.common.api.a.d_2.c) options);
		return new zzaz(context, looper, connectedListener, failedListener, "locationServices", settings);
	}
}
