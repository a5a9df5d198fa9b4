/*
 * Holds one loyalty transaction record as Gson reads it from JSON, with each property bound to its
 * snake_case key through @SerializedName. Amounts, discounts, times and returned points arrive as
 * strings, so callers must parse them before doing arithmetic.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Several properties have no default, so the class has no no-arg constructor. Gson then builds
 * instances without running the constructor, so a missing key can leave even defaulted or non-null
 * properties null.
 */
data class Transactions(
    @SerializedName("id")var id: String,
    @SerializedName("number")var number: String,
    @SerializedName("type")var type: String,
    @SerializedName("user_group2_id")var userGroup2Id: String,
    @SerializedName("return_type")var returnType: String,
    @SerializedName("amount")var amount: String,
    @SerializedName("outlier_status")var outlierStatus: String,
    @SerializedName("delivery_status")var deliveryStatus: String,
    @SerializedName("notes")var notes: String,
    @SerializedName("billing_time")var billingTime: String,
    @SerializedName("auto_update_time")var autoUpdateTime: String,
    @SerializedName("gross_amount")var grossAmount: String,
    @SerializedName("discount")var discount: String,
    @SerializedName("store")var store: String,
    @SerializedName("store_code")var storeCode: String,
    @SerializedName("returned_points_on_bill")var returnedPointsOnBill: String,
    @SerializedName("points")var points: PointsDetail,
    @SerializedName("promotional_split") var promotionalSplit: ArrayList<PromotionalSplit> = arrayListOf(),
    @SerializedName("custom_fields")var customFields: CustomFields?= CustomFields(),
    @SerializedName("extended_fields")var extendedFields: ExtendedFields?= ExtendedFields(),
    @SerializedName("identifiers")var identifiers: Identifiers?= Identifiers(),
    @SerializedName("coupons") var coupons: ArrayList<String> = arrayListOf(),
    @SerializedName("basket_size")var basketSize: Int,
    @SerializedName("line_items")var lineItems: LineItem
)
