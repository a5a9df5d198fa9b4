package app.location

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.firebase.crashlytics.internal.common.l0_2

/**
 * Asks the user to switch location on: when the GPS provider is off, the location settings are
 * checked against a high-accuracy request, and a failure offers the system's resolution dialog.
 */
class GpsLocationProvider(context: Context) {

    val provider: Any? = "GPS"
    @JvmField
    val context: Any? = context
    // Null when the service is not a LocationManager, in which case checkLocationSettings does
    // nothing.
    var locationManager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    var client: SettingsClient? = LocationServices.getSettingsClient(context)
    var locationRequest: LocationRequest? = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 1000L
        fastestInterval = 500L
    }
    var settingsRequest: LocationSettingsRequest? = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest!!)
        .setAlwaysShow(false)
        .setNeedBle(false)
        .build()

    // Runs the location settings check only when the GPS provider is switched off
    fun checkLocationSettings() {
        // A null manager compares unequal to false, so the check is skipped.
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            val settingsClient = client
            if (settingsClient != null) {
                settingsClient.checkLocationSettings(settingsRequest!!)
                    .addOnFailureListener(context as Activity, l0_2(this, 2))
            }
        }
    }
}
