package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable

//  Handler: on loyalty redeemable — parse currency ratio from LoyaltyIsRedeemable and store in cartTotalValue
internal fun BaseCartViewFragmentNEWUXPH.onLoyaltyRedeemable(redeemable: LoyaltyIsRedeemable?) {
    redeemable?.let {
        val isSuccess = it.responseData?.response?.status?.success
        // Only the literal string "false" skips the update; a null or missing status is treated as
        // success.
        if (isSuccess != "false") {
            // Requires a ratio present in the response, since the double-bang throws when any link
            // in the chain is null.
            cartTotalValue = it.responseData?.response?.points?.redeemable?.points_currency_ratio?.toDouble()!!
        }
    }
}
