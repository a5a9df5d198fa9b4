/*
 * Shows the notification count as a badge on the Your Gro bottom-navigation item. A count of zero,
 * or a partially registered user, removes the badge. In every case except partial registration,
 * the count text is also passed to updateYourGroBadge.
 */
package com.mobile.gro247.newux.view

import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.home.UserColdState

private fun BaseHomeScreenNewUx.handleNotificationCount(count: Int) {
    val notiCount = count.toString()
    if (notiCount == "null" || notiCount.isEmpty()) {
        getBaseBinding().bottomNavigationView.removeBadge(R.id.menuYourGro)
        updateYourGroBadge(notiCount)
    } else if (notiCount.toDouble() == 0.0) {
        getBaseBinding().bottomNavigationView.removeBadge(R.id.menuYourGro)
        updateYourGroBadge(notiCount)
    } else {
        if (userState == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION) {
            getBaseBinding().bottomNavigationView.removeBadge(R.id.menuYourGro)
        } else {
            // A positive count, such as 3, sets badge number 3 with a transparent background.
            getBaseBinding().bottomNavigationView.getOrCreateBadge(R.id.menuYourGro).number = notiCount.toInt()
            getBaseBinding().bottomNavigationView.getOrCreateBadge(R.id.menuYourGro)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            updateYourGroBadge(notiCount)
        }
    }
}
