/*
 * Holds one transaction entry as plain values; point counts mix Int and Float types, and all date
 * fields stay strings.
 */
package com.mobile.gro247.model.loyalty

data class LoyaltyTransaction(
    val id: String,
    val title: String,
    val redeemPoint: Int,
    val creditedPoints: Float,
    val expiredPoints: Float,
    val reversalPoints: Int,
    val transactionDate: String,
    val isAdd: Boolean,
    val promotionPoints: Int,
    val isLine: Boolean,
    val sortDates: String,
    val txnMonth: String,
    val txnNumber: String,
)
