package com.mobile.gro247.newux.view.loyalty.wallet

import com.mobile.gro247.model.loyalty.LoyaltyIsRedeemable

class RedeemableHandler(private val rewards: Rewards){
    suspend fun handle(redeemable: LoyaltyIsRedeemable?){
        // Any status other than the literal "false", including null, passes this check.
        if (redeemable != null && redeemable.responseData?.response?.status?.success != "false"){
            // The ratio is parsed, but the value is not kept; a missing or non-numeric one gives null
            redeemable.responseData?.response?.points?.redeemable?.points_currency_ratio?.toDoubleOrNull()
        }
    }
}
