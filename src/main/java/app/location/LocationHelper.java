package app.location;

import androidx.annotation.RecentlyNonNull;

/**
 * Carries no state; the result passed in is ignored.
 */
public final class LocationHelper {
	public LocationHelper() {}

	public LocationHelper(@RecentlyNonNull LocationSettingsResult result) {}
}
