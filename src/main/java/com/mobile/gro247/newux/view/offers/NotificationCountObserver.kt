/*
 * Sets or removes the badge on the menuYourGro bottom-navigation item from a notification count,
 * and passes the count text to updateNotificationCount.
 */
package com.mobile.gro247.newux.view.offers

import androidx.core.content.ContextCompat

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.home.UserColdState

fun OffersBaseActivityNewUx.notificationCountObserver(count: Int) {
    val notificationCount = count.toString()
    if (notificationCount == "null" || notificationCount.isEmpty()) {
        getBaseBinding().bottomNavigation.removeBadge(R.id.menuYourGro)
        updateNotificationCount(notificationCount)
    } else if (notificationCount != "null" && notificationCount.isNotEmpty() &&
        notificationCount.toDouble() == 0.0
    ) {
        getBaseBinding().bottomNavigation.removeBadge(R.id.menuYourGro)
        updateNotificationCount(notificationCount)
    } else if (UserColdState.PATIALLY_UNCOMPLETE_REGISTATION == userColdState) {
        getBaseBinding().bottomNavigation.removeBadge(R.id.menuYourGro)
    } else {
        // For example, a count of 3 shows a badge of 3 on a transparent background, then forwards
        // "3".
        getBaseBinding().bottomNavigation.getOrCreateBadge(R.id.menuYourGro).number = notificationCount.toInt()
        getBaseBinding().bottomNavigation.getOrCreateBadge(R.id.menuYourGro).backgroundColor = ContextCompat.getColor(
            this,
            R.color.transparent
        )
        updateNotificationCount(notificationCount)
    }
}
