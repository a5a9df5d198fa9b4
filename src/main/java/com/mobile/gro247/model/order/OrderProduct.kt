/*
 * Gson binds the JSON name key to this single property.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class OrderProduct(
    @SerializedName("name")
    val name: String
)
