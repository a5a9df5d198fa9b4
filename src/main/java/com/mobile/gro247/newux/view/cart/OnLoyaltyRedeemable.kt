package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable

//  Handler: on loyalty redeemable — parse currency ratio from LoyaltyIsRedeemable and store in cartTotalValue
internal fun BaseCartViewFragmentNEWUXPH.onLoyaltyRedeemable(redeemable: LoyaltyIsRedeemable?) {
    redeemable?.let {
        val isSuccess = it.responseData?.response?.status?.success
        // Only the literal string "false" skips the update; a null or missing status is treated as
        // success.
        if (isSuccess != "false") {
            // A missing or non-numeric ratio leaves the stored value as it is.
            it.responseData?.response?.points?.redeemable?.points_currency_ratio?.toDoubleOrNull()?.let { ratio -> cartTotalValue = ratio }
        }
    }
}
