/*
 * Sort variant serializing as a best_seller_sort key holding a direction string.
 */
package app.productquery

import com.google.gson.annotations.SerializedName

data class BestSellerSort(@SerializedName("best_seller_sort") val best_seller_sort: String) : Sort
