/*
 * Holds the cart amount figures from the market config, filled by Gson, which maps each JSON key
 * named in a SerializedName annotation to its property. The first eight amounts arrive as strings
 * and are not parsed here. The remaining fields are nested objects of their own types.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by exact case, so "VAT" (a string) and "vat" (a Vat object) are separate keys,
 * and "AmountAfterDisc" fills amountAfterDisc. A key missing from the JSON leaves its field null
 * despite the non-null Kotlin type.
 */
data class CartAmountDetailMetrics(
    @SerializedName("grossValue")
    val grossValue: String,
    @SerializedName("productPromoDiscount")
    val productPromoDiscount: String,
    @SerializedName("basketCouponDiscount")
    val basketCouponDiscount: String,
    @SerializedName("grossValueAfterDiscount")
    val grossValueAfterDiscount: String,
    @SerializedName("VAT")
    val VAT: String,
    @SerializedName("deliveryFees")
    val deliveryFees: String,
    @SerializedName("totalAmountDue")
    val totalAmountDue: String,
    @SerializedName("freeDelivery")
    val freeDelivery: String,
    @SerializedName("totalPrice")
    val totalPrice: TotalPrice,
    @SerializedName("marginBeforeScheme")
    val marginBeforeScheme: MarginBeforeScheme,
    @SerializedName("schemeSavings")
    val schemeSavings: SchemeSavings,
    @SerializedName("cartSavings")
    val cartSavings: CartSavings,
    @SerializedName("AmountAfterDisc")
    val amountAfterDisc: AmountAfterDisc,
    @SerializedName("totalDiscount")
    val totalDiscount: TotalDiscount,
    @SerializedName("vat")
    val vat: Vat,
    @SerializedName("totalMargin")
    val totalMargin: TotalMargin,
    @SerializedName("tax")
    val tax: Tax,
    @SerializedName("totalPayableAmount")
    val totalPayableAmount: TotalPayableAmount,
    @SerializedName("thaiCartMarginAmount")
    val thaiCartMarginAmount: ThaiCartMarginAmount
)
