/*
 * Sort variant under the price key, given ASC or DESC by QueryBuilder.
 */
package app.productquery

import com.google.gson.annotations.SerializedName

data class PriceSort(@SerializedName("price") val price: String) : Sort
