/*
 * Sort variant under position, used for relevance and both position orderings.
 */
package app.productquery

import com.google.gson.annotations.SerializedName

data class PositionSort(
    @SerializedName("position") val position: String
) : Sort
