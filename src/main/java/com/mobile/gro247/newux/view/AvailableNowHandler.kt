/*
 * Hides the dashboard's available-now section whenever invoked, whatever message it is given.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.utility.AppUtils2

internal class AvailableNowHandler(private val activity: DashboardActivityNewUx) {

    operator fun invoke(errorMsg: String?) {
        val includedLayout = activity.binding.availableNowSection.root
        AppUtils2.setGone(includedLayout)
    }
}
