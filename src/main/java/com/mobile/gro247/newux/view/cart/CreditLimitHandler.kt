/*
 * Saves a possibly null credit-limit response into the cart fragment's field.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.paylater.CreditLimitResponse

suspend fun BaseCartViewFragmentNEWUXVI.storeCreditLimitResponse(response: CreditLimitResponse?) {
    creditLimitResponse = response
}
