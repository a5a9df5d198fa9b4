/*
 * Turns a count into the "Your Gro" bottom-navigation badge: zero removes it, a partially
 * incomplete registration hides it, and any other value is shown as a number on a transparent
 * background. updateYourGroBadge receives the count in every branch except the registration one.
 */
package com.mobile.gro247.newux.view

import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.basehomescreen.binding
import com.mobile.gro247.view.home.UserColdState

/* Shows the notification count as a badge on the "Your Gro" menu item, or removes the badge when there is none */
private fun SmartlistBaseActivityNewUx.showNotificationCountBadge(count2: Int) {
    var count: String = count2.toString()
    if (count == "null") {
        binding.bottomNavigationView.removeBadge(R.id.menuYourGro)
        updateYourGroBadge(count)
    } else {
        var finduserfillssltvreturnitemreasoncode: Boolean = count.isNotEmpty()
        if (finduserfillssltvreturnitemreasoncode) {
            finduserfillssltvreturnitemreasoncode = count != "null"
            // Zero is tested before the registration state, so a count of 0 removes the badge and
            // still calls updateYourGroBadge even for a partially registered user.
            if (finduserfillssltvreturnitemreasoncode && count.isNotEmpty() && count.toDouble() == 0.0) {
                binding.bottomNavigationView.removeBadge(R.id.menuYourGro)
                updateYourGroBadge(count)
            } else if (userColdState == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION) {
                binding.bottomNavigationView.removeBadge(R.id.menuYourGro)
            } else {
                // A count of 5 shows "5"; getOrCreateBadge hands back the badge already created,
                // so both calls style one badge.
                binding.bottomNavigationView.getOrCreateBadge(R.id.menuYourGro).setNumber(count.toInt())
                binding.bottomNavigationView.getOrCreateBadge(R.id.menuYourGro).setBackgroundColor(
                    ContextCompat.getColor(this, R.color.transparent)
                )
                updateYourGroBadge(count)
            }
        } else {
            binding.bottomNavigationView.removeBadge(R.id.menuYourGro)
            updateYourGroBadge(count)
        }
    }
}
