/*
 * Client bound to LocationServices.API, built from a Context. It passes that API and two fixed
 * library constants to the superclass.
 */
package app.location;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public final class LocationClient
		extends com.google.android.gms.common.api.b<com.google.android.gms.common.api.a.d_2.c> {
	public LocationClient(@RecentlyNonNull Context context) {
		super(context, LocationServices.API, com.google.android.gms.common.api.a.d_2.G, com.google.android.gms.common.api.b.a.c);
	}
}
