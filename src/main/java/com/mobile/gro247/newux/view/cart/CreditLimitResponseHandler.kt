/*
 * Stores a possibly null credit limit response on the cart fragment, replacing any earlier value.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.paylater.CreditLimitResponse

class CreditLimitResponseHandler(private val fragment: BaseCartViewFragmentNEWUXPH) {
    suspend fun invoke(response: CreditLimitResponse?) {
        fragment.creditLimitResponse = response
    }
}
