package app.location;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Receives location results and location availability changes.
 */
public abstract class LocationCallback {
	/**
	 * Called with new locations.
	 *
	 * @param result the location result containing the locations.
	 */
	public void onLocationResult(@RecentlyNonNull LocationResult result) {}

	/**
	 * Called with the current location availability.
	 *
	 * @param locationAvailability information of location availability
	 */
	public void onLocationAvailability(@RecentlyNonNull LocationAvailability locationAvailability) {}
}
