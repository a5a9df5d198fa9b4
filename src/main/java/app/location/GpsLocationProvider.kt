package app.location

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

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
                    .addOnFailureListener(context as Activity) { e ->
                        // Any failure that is not an ApiException throws ClassCastException here.
                        val apiException = e as ApiException
                        // RESOLUTION_REQUIRED: the system dialog is shown for the user to fix
                        // settings. Errors while starting it are ignored.
                        if (apiException.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                (e as ResolvableApiException).startResolutionForResult(context, 108)
                            } catch (ignored: Exception) {
                            }
                        } else if (apiException.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                            // Cannot be fixed in a dialog, so the user is told to use Settings.
                            Toast.makeText(
                                context as Context,
                                "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
            }
        }
    }
}
