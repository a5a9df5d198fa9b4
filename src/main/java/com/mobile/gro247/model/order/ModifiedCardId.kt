/*
 * Gson-mapped holder for a single mask_cart_id string value.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class ModifiedCardId(
    @SerializedName("mask_cart_id") val mask_cart_id: String
)
