/*
 * Keeps the latest overdue pay-later balance on the fragment.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.paylater.GetOverDueBalance

internal fun BaseCartViewFragmentNEWUX.updateOverDueBalance(balance: GetOverDueBalance) {
    overdueBalance = balance
    }
