/*
 * Sort variant under the margin key, given ASC or DESC by QueryBuilder.
 */
package app.productquery

import com.google.gson.annotations.SerializedName

data class MarginSort(@SerializedName("margin") val margin: String) : Sort
