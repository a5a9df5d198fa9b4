/*
 * Sort variant whose best_seller_sort property serializes under the trending_sort key.
 */
package app.productquery

import com.google.gson.annotations.SerializedName

data class TrendingSort(
    @SerializedName("trending_sort") val best_seller_sort: String
) : Sort
