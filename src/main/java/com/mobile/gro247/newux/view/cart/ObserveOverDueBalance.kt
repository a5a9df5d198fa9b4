/*
 * Caches the received overdue balance response in the fragment's overDueBalance property.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.paylater.GetOverDueBalance

internal suspend fun BaseCartViewFragmentNEWUXTR.observeOverDueBalance(it: GetOverDueBalance) {
    overDueBalance = it
}
