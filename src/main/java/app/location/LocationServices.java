/*
 * Static wiring for the location API. CLIENT_BUILDER and CLIENT_KEY are combined into API, and
 * getLocationApiClient returns what the client argument yields for CLIENT_KEY, after checks. The
 * class also exposes deprecated geofencing, fused location and settings API singletons.
 */
package app.location;

import androidx.annotation.RecentlyNonNull;

import app.client.Preconditions;

import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzz;

public class LocationServices {
	/**
	 * This one key instance is shared by API and getLocationApiClient. Code that fetches the
	 * location client must pass this object, not a new key.
	 */
	public static final com.google.android.gms.common.api.a.g_2<zzaz> CLIENT_KEY = new com.google.android.gms.common.api.a.g_2<>();
	public static final LocationClientBuilder CLIENT_BUILDER = new LocationClientBuilder();
	@RecentlyNonNull
	public static final com.google.android.gms.common.api.a<com.google.android.gms.common.api.a.d_2.c> API = new com.google.android.gms.common.api.a<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);
	@Deprecated
	@RecentlyNonNull
	public static final zzz GEOFENCING_API = new zzz();
	@Deprecated
	@RecentlyNonNull
	public static final zzaf FUSED_LOCATION_API = new zzaf();
	@Deprecated
	@RecentlyNonNull
	public static final zzbi SETTINGS_API = new zzbi();

	public static zzaz getLocationApiClient(com.google.android.gms.common.api.c client) {
		// The checks run in this order, so a null client is reported before it would be
		// dereferenced. A null result for CLIENT_KEY is then rejected, with a message pointing to
		// addApi.
		Preconditions.checkArgument(client != null, "GoogleApiClient parameter is required.");
		zzaz locationClient = client.i(CLIENT_KEY);
		Preconditions.checkState(locationClient != null, "GoogleApiClient is not configured to use the LocationServices.API Api. Pass thisinto GoogleApiClient.Builder#addApi() to use this feature.");
		return locationClient;
	}
}
