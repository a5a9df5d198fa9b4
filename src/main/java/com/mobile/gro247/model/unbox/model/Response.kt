/*
 * Maps a product count and start value, both kept as strings, plus the list of Products objects
 * that Gson builds.
 */
package com.mobile.gro247.model.unbox.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Response(
    @SerializedName("numberOfProducts")
    var numberOfProducts: String,
    @SerializedName("start")
    var start: String,
    @SerializedName("products")
    var products: List<Products>
):Serializable
