/*
 * A no-argument callback that sends the activity's navigation events the OPT_OUT destination.
 */
package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

import com.mobile.gro247.coordinators.newux.VoucherPointsLoyaltyCoordinatorDestinations

class OptOutLambda(private val activity: VoucherPointsLoyaltyActivity) : () -> Unit {
    override fun invoke() {
        // The view model is read from the activity on each call, not captured when the callback is
        // built.
        activity.viewModel.setEventValue(activity.viewModel.navigationEvents, VoucherPointsLoyaltyCoordinatorDestinations.OPT_OUT)
    }
}
