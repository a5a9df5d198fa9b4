/*
 * Copies the redeemable points-to-currency ratio from a loyalty response into cartAmount.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable

internal fun BaseCartViewFragmentNEWUX.updateLoyaltyPoints(redeemable: LoyaltyIsRedeemable?) {

    if (redeemable != null) {
        //Check For true or false
        val checkADResponse: Int = if (redeemable.responseData?.response?.status?.success == "false") 0 else 1
        if (checkADResponse != 0) {

                redeemable
            .responseData
            ?.response
            ?.points
            ?.redeemable
            ?.points_currency_ratio
            ?.toDoubleOrNull()
            ?.let { this.cartAmount = it }
        }
    }
    }
