/*
 * Gson-mapped configurable option of a product: id, label, position, use_default, attribute_code,
 * product_id and its Values array.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.products.product.Values

/**
 * The generated equals and hashCode compare the values Array by reference, not by content.
 */
data class ConfigurableOptionsDetails(
    @SerializedName("id")
    val id: Int,

    @SerializedName("label")
    val label: String,

    @SerializedName("position")
    val position: Int,

    @SerializedName("use_default")
    val use_default: Boolean,

    @SerializedName("attribute_code")
    val attribute_code: String,

    @SerializedName("values")
    val values: Array<Values>,

    @SerializedName("product_id")
    val product_id: Int


)
