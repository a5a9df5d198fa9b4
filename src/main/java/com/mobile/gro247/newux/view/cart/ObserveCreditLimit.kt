/*
 * Caches the received credit limit response in the fragment's creditLimit property.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.paylater.CreditLimitResponse

internal suspend fun BaseCartViewFragmentNEWUXTR.observeCreditLimit(it: CreditLimitResponse) {
    creditLimit = it
}
