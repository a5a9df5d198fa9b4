/*
 * Writes a possibly null overdue balance onto the cart fragment, replacing its previous value.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.paylater.GetOverDueBalance

class OverDueBalanceHandler(private val fragment: BaseCartViewFragmentNEWUXPH) {
    suspend fun invoke(balance: GetOverDueBalance?) {
        fragment.overDueBalance = balance
    }
}
