/*
 * A suspending callback that passes each Boolean it receives straight to the activity's
 * showProgress.
 */
package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

class ProgressObserverCoroutine(private val activity: VoucherPointsLoyaltyActivity) : suspend (Boolean) -> Unit {
    override suspend  operator fun invoke(it: Boolean) {
        activity.showProgress(it)
    }
}
