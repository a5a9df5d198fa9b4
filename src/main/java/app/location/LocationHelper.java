/*
 * Holder with two constructors; the one taking a LocationSettingsResult keeps no state.
 */
package app.location;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.location.LocationSettingsResult;

public final class LocationHelper {
	public LocationHelper() {}

	public LocationHelper(@RecentlyNonNull LocationSettingsResult result) {}
}
