/*
 * List of ids serialized under an in key, empty by default.
 */
package app.productquery

import com.google.gson.annotations.SerializedName

data class IdValue(@SerializedName("in") val id: List<String> = emptyList())
