/*
 * Reacts to a location settings check by asking the user to fix the settings when possible, then
 * disconnects the Google API client.
 */
package com.mobile.gro247.view.fos.onboarding

import android.content.Intent
import android.content.IntentSender
import android.provider.Settings
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationSettingsResult

class LocationSettingsResultCallback(private val activity: OutletLandingScreenActivity, private val googleApiClient: GoogleApiClient) : ResultCallback<LocationSettingsResult> {

    override fun onResult(result: LocationSettingsResult) {
        val status = result.status
        // status code 6: the user can resolve the location settings
        if (status.statusCode == 6) {
            try {
                status.startResolutionForResult(this.activity, 999)
            } catch (e: IntentSender.SendIntentException) {
                // If the resolution intent cannot be sent, the system location settings screen
                // opens instead; request codes 999 and 1003 let the activity's result handler tell
                // the two paths apart.
                activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1003)
            }

        }
        googleApiClient.disconnect()
    }
}
