/*
 * Holds one available wallet entry: amount, redeem date and points, as text.
 */
package com.mobile.gro247.model.loyalty

data class LoyalityWalletAvailable (
    val amount : String,
    val redeemDate : String,
    val groPoints : String
    )
