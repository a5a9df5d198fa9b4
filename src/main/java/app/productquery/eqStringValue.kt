/*
 * String equality condition under an eq key, used for the user_group filter.
 */
package app.productquery

import com.google.gson.annotations.SerializedName

data class eqStringValue(@SerializedName("eq") val eqStringValue: String)
