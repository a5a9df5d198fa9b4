/*
 * Stores the credit limit response on the fragment, replacing any earlier one.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.paylater.CreditLimitResponse

suspend fun BaseCartViewFragmentNEWUX.onCreditLimitResponse(data: CreditLimitResponse) {
        creditLimitResponse = data
    }
