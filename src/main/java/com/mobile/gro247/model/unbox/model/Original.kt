/*
 * Serializable Gson model holding a query string and its integer numberOfProducts, nested in
 * Fallback as its original field.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Original(
    @SerializedName("q") val q: String,
    @SerializedName("numberOfProducts") val numberOfProducts: Int,
) : Serializable
