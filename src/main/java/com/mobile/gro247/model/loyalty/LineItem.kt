/*
 * Gson-mapped line item that keeps its identifiers, quantity, rate, value, discount and amount as
 * strings, alongside nested point details, extended fields, attributes and lists of split, addon
 * and combo entries. It implements Serializable, so Java serialization also covers its nested
 * objects and lists.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The twelve scalar fields are non-null and have no defaults, while each list defaults to an empty
 * ArrayList and each nested object to a fresh instance.
 */
data class LineItem(

    @SerializedName("id")
    var id: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("return_type")
    var returnType: String,

    @SerializedName("outlier_status")
    var outlierStatus: String,

    @SerializedName("serial")
    var serial: String,

    @SerializedName("item_code")
    var itemCode: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("qty")
    var qty: String,

    @SerializedName("rate")
    var rate: String,

    @SerializedName("value")
    var value: String,

    @SerializedName("discount")
    var discount: String,

    @SerializedName("amount")
    var amount: String,

    @SerializedName("line_item_point_details")
    var lineItemPointDetails: ArrayList<LineItemPointDetails> = arrayListOf(),

    @SerializedName("extended_fields")
    var extendedFields: ExtendedFields? = ExtendedFields(),

    @SerializedName("split_items")
    var splitItems: ArrayList<String> = arrayListOf(),

    @SerializedName("addon_items")
    var addonItems: ArrayList<String> = arrayListOf(),

    @SerializedName("combo_items")
    var comboItems: ArrayList<String> = arrayListOf(),

    @SerializedName("attributes")
    var attributes: Attributes? = Attributes()

):Serializable
