/*
 * Checks whether the locale and loyalty opt-out dates in the owner's preferences differ, and
 * throws if either is null. Once they differ, it cancels the owner's timer, which stops further
 * checks, and requests customer details again.
 */
package com.mobile.gro247.newux.view.loyalty.shoppingVoucher

import java.util.TimerTask

class OptoutDateCheckTask(private val owner: VoucherPointsLoyaltyActivity) : TimerTask() {

    override fun run() {
        val localeDate = owner.preferences.localeOptoutDate!!
        val loyaltyDate = owner.preferences.loyaltyOptoutDate!!
        if (localeDate != loyaltyDate) {
            val timerReference = owner.timer
            timerReference!!.cancel()
            owner.viewModel.getCustomerDetails()
        }
    }
}
