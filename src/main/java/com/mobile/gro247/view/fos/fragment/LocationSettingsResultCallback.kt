package com.mobile.gro247.view.fos.fragment

import android.content.Intent
import android.content.IntentSender
import android.provider.Settings
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStatusCodes

class LocationSettingsResultCallback(
    private val fragment: FOSPrincipalCategoryPagesFragment,
    private val googleApiClient: GoogleApiClient
) : y2.e_2 {
    override fun a(pendingResult: y2.d_2) {
        val result = pendingResult as n3.o_2
        val status: Status = result.a
        // Only RESOLUTION_REQUIRED is acted on. It shows the resolution dialog, or falls back to
        // the settings screen if the intent can't be sent.
        when (status.b_3) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {


                try {
                    // With no attached activity, no dialog is shown.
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
        // Runs for every status, so the client is always released after a result.
        googleApiClient.e()
    }
}
