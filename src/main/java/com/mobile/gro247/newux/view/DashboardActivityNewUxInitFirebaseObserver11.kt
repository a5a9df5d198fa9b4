/*
 * Reacts to remote config data on the dashboard. When the installed build does not equal the
 * configured sanity version, it asks the view model for an update dialog if a newer current
 * version is configured, or for the maintenance screen if maintenance mode is "true". Exceptions
 * from parsing or from the null assertions are swallowed, so bad config leaves the dashboard
 * unchanged.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.marketconfig.FirebaseResponseData
import com.mobile.gro247.utility.AppUtils
import listeners.DashboardClickListener

internal suspend fun DashboardActivityNewUx.onFirebaseData(data: FirebaseResponseData) {
    // Returns without effect when the response carries no payload.
    val responseData = data.responseData ?: return
    try {
        val isMaintainanceTimeInRange =
            responseData.maintenanceTimeDuration?.toLong()?.let { getRemainingMinutes(responseData) <= it } ?: false
        val _maintainanceTimeInRange = isMaintainanceTimeInRange.toString()
        // A build matching the sanity version skips the update and maintenance checks
        var logDiff = false
        try {
            val currentAppBuildVersion: Int = AppUtils.getAppVersionCode(this@onFirebaseData)
            // A null or non-numeric sanity version throws into the empty catch below, which leaves
            // logDiff false so the checks still run.
            val versionInt = responseData.androidApp!!.sanityVersion!!.toInt()
            logDiff = currentAppBuildVersion == versionInt
        } catch (e: Exception) {
        }
        if (!logDiff) {
            // Example: a configured current version of 42 against an installed code of 40 shows
            // the update dialog. A missing or non-numeric value counts as 0, and a reported code
            // of 0 never triggers the dialog.
            if ((responseData.androidApp?.currentVersion?.toIntOrNull() ?: 0) > AppUtils.getAppVersionCode(this@onFirebaseData) && AppUtils.getAppVersionCode(this@onFirebaseData) != 0) {
                viewModel.showUpdateDialog(responseData)
            } else if (responseData.androidApp?.maintenenceMode!! == "true") {
                viewModel.showMaintenanceScreen(responseData)
            } else {
                if (getRemainingMinutes(responseData) > 0
                    && getRemainingMinutes(responseData) <= responseData.maintenanceTimeDuration!!.toLong()
                    && "viup".contains("th", true)
                ) {
                    baseBinding.homeOfferTitle.apply {
                        setOnClickListener(DashboardClickListener(this@onFirebaseData, 2))
                    }
                    MaintenanceCountDownTimer(
                        this@onFirebaseData, responseData, getRemainingMinutes(responseData) * 60000
                    ).start()
                }
            }
        }
    } catch (e: Exception) {
        // Malformed config values are ignored
    }
}
