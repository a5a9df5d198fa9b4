package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

import androidx.core.view.isVisible

import com.mobile.gro247.model.login.CustomerDetails

/**
 * Keeps the outlet's loyalty opt-in status and opt-out dates from the customer details in the
 * preferences, where the screen's tabs and the opt-out check read them, and hides the progress.
 * An outlet not enrolled (0) or that joined later (2) sees the join card instead of its points.
 */
class CustomerDetailsObserver(private val activity: VoucherPointsLoyaltyActivity) : suspend (CustomerDetails) -> Unit {
    override suspend operator fun invoke(details: CustomerDetails) {
        activity.showProgress(false)
        val loyalty = details.outletLoyaltyDetails.firstOrNull() ?: return
        activity.preferences.storeLoyaltyOptIn(loyalty.opt_in)
        activity.preferences.saveLastOptoutDate(loyalty.lastOptOutDate ?: "")
        activity.preferences.saveLocaleOptoutDate(loyalty.localeOptOutDate ?: "")
        val joining = loyalty.opt_in == "0" || loyalty.opt_in == "2"
        activity.binding.detailBinding.rootView.isVisible = joining
        activity.binding.headerLayout.root.isVisible = !joining
    }
}
