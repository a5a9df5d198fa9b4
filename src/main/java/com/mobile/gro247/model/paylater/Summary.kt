/*
 * Gson maps the "open_orders" JSON field into this String value.
 */
package com.mobile.gro247.model.paylater

import com.google.gson.annotations.SerializedName

data class Summary (
    @SerializedName("open_orders")
    val open_orders: String
        )
