/*
 * Opens a banner URL in whichever app handles a view intent, and shows a long error toast when
 * none can.
 */
package com.mobile.gro247.newux.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils2

class StaticBannerUrlOpener(
    private val activity: DashboardActivityNewUx
) {
    operator fun invoke(url: String) {
        // Only a missing handler app is caught; other exceptions from startActivity reach the
        // caller.
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } catch (e: ActivityNotFoundException) {
            val message = activity.getString(R.string.error_open_url)
            AppUtils2.showLongToast(activity, message)
        }
    }
}
