/*
 * Stores a possibly null overdue-balance result on the cart fragment's field.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.paylater.GetOverDueBalance

suspend fun BaseCartViewFragmentNEWUXVI.storeOverDueBalance(balance: GetOverDueBalance?) {
    overDueBalance = balance
}
