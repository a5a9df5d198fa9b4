package app.productquery

import com.google.gson.annotations.SerializedName

/**
 * Serialized as {"eq": value}.
 */
data class EqFilter(@SerializedName("eq") val eq: Int)
