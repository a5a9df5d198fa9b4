/*
 * Shows a notification count as the badge on the menuYourGro item of the activity's bottom
 * navigation, and stores the count through the activity's saveBadgeCount. A count of zero clears
 * the badge, partially registered users get no badge, and any other count is shown as the badge
 * number.
 */
package com.mobile.gro247.newux.view

import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.home.UserColdState

class NotificationBadgeUpdater(
    private val activity: PLPBaseActivityNewUx
) {
    fun update(count: Int) {
        val notCount = count.toString()
        if (notCount != "null" && notCount.isNotEmpty()) {
            // Zero is checked before the cold state, so a count of 0 removes the badge and saves
            // "0" even for partially registered users.
            if (notCount != "null" && notCount.length > 0 && notCount.toDouble() == 0.0) {
                activity.binding.bottomNavigation.removeBadge(R.id.menuYourGro)
                activity.saveBadgeCount(notCount)
            } else if (activity.userColdState == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION) {
                // Partially registered users get no badge and the count is not stored
                activity.binding.bottomNavigation.removeBadge(R.id.menuYourGro)
            } else {
                // getOrCreateBadge reuses the existing badge, so both calls configure the same
                // badge.
                activity.binding.bottomNavigation.getOrCreateBadge(R.id.menuYourGro)
                    .setNumber(notCount.toInt())
                activity.binding.bottomNavigation.getOrCreateBadge(R.id.menuYourGro)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.transparent
                        )
                    )
                // The count is stored in its string form, so 5 is saved as "5".
                activity.saveBadgeCount(notCount)
            }
        } else {
            activity.binding.bottomNavigation.removeBadge(R.id.menuYourGro)
            activity.saveBadgeCount(notCount)
        }
    }
}
