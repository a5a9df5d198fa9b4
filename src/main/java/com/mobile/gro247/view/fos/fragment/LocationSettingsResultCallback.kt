/*
 * Handles the result of a location-settings check. When the status needs user action, it asks the
 * fragment's activity to show the resolution dialog under the fragment's GPS request code. If that
 * intent cannot be sent, it opens the system location settings screen under the settings request
 * code instead. Every other status code is ignored, and the API client is disconnected after the
 * result either way.
 */
package com.mobile.gro247.view.fos.fragment

import android.content.Intent
import android.content.IntentSender
import android.provider.Settings
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStatusCodes

class LocationSettingsResultCallback(
    private val fragment: FOSPrincipalCategoryPagesFragment,
    private val googleApiClient: GoogleApiClient
) : ResultCallback<LocationSettingsResult> {
    override fun onResult(result: LocationSettingsResult) {
        val status: Status = result.status
        when (status.statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {


                try {
                    // When the fragment has no activity, no dialog is shown and the fallback does
                    // not run, because no exception is raised.
                    fragment.activity?.let {
                        status.startResolutionForResult(
                            it,
                            fragment.gpsRequestCode
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    // Fall back to the system location settings screen
                    fragment.startActivityForResult(
                        Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        ), fragment.settingsRequestCode
                    )
                }
            }
        }
        // Runs after the when for every status code, including after the fallback path.
        googleApiClient.disconnect()
    }
}
