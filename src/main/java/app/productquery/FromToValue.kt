/*
 * Price range pair, both bounds serialized as strings under from and to.
 */
package app.productquery

import com.google.gson.annotations.SerializedName

data class FromToValue(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String
)
