/*
 * Abstract base for location API calls. It binds each call to LocationServices.API and the given
 * client, with zzaz as the client type.
 */
package app.location;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.internal.location.zzaz;

public abstract class LocationApiMethod<R extends Result>
		extends com.google.android.gms.common.api.internal.a<R, zzaz> {

	public LocationApiMethod(com.google.android.gms.common.api.c client) {
		super(LocationServices.API, client);
	}
}
