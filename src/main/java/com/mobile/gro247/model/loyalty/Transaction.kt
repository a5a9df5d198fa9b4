/*
 * Holds one loyalty transaction as Gson reads it, mapping each snake_case JSON key to a camelCase
 * property and nesting currency, points, custom fields, extended fields and line items as their
 * own model types.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Amounts, discounts, times and returned points are kept as Strings, so callers parse them;
 * coupons defaults to an empty list and basketSize to null when the constructor is called
 * directly.
 */
data class Transaction(
    @SerializedName("id") val id: String,
    @SerializedName("number") val number: String,
    @SerializedName("type") val type: String,
    @SerializedName("return_type") val returnType: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("outlier_status") val outlierStatus: String,
    @SerializedName("delivery_status") val deliveryStatus: String,
    @SerializedName("notes") val notes: String,
    @SerializedName("billing_time") val billingTime: String,
    @SerializedName("auto_update_time") val autoUpdateTime: String,
    @SerializedName("gross_amount") val grossAmount: String,
    @SerializedName("discount") val discount: String,
    @SerializedName("store") val store: String,
    @SerializedName("store_code") val storeCode: String,
    @SerializedName("returned_points_on_bill") val returnedPointsOnBill: String,
    @SerializedName("currency") val currency: Currency,
    @SerializedName("points") val points: PointsDetail,
    @SerializedName("custom_fields") val customFields: CustomFields,
    @SerializedName("extended_fields") val extendedFields: ExtendedFields,
    @SerializedName("coupons") val coupons: ArrayList<String> = ArrayList(),
    @SerializedName("basket_size") val basketSize: Integer? = null,
    @SerializedName("line_items") val lineItems: LineItems
): Serializable
