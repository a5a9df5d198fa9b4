/*
 * Groups nine market-configuration entries, one typed object per order confirmation field, filled
 * from JSON by Gson using each @SerializedName key.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null in Kotlin, yet Gson can still leave one null when its key is missing
 * from the JSON.
 */
data class OrderConfirmationDetails(
    @SerializedName("orderDate")
    val orderDate: OrderDate,
    @SerializedName("orderNumber")
    val orderNumber: OrderNumber,
    @SerializedName("grossAmount")
    val grossAmount: GrossAmount,
    @SerializedName("schemeSavings")
    val schemeSavings: SchemeSavings,
    @SerializedName("cartSavings")
    val cartSavings: CartSavings,
    @SerializedName("thaiGrossSchemeSaving")
    val thaiGrossSchemeSaving: ThaiGrossSchemeSaving,
    @SerializedName("totalDiscount")
    val totalDiscount: TotalDiscount,
    @SerializedName("vat")
    val vat: Vat,
    @SerializedName("totalAmountPayable")
    val totalAmountPayable: TotalAmountPayable
)
