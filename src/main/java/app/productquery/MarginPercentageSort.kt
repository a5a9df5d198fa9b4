/*
 * Sort variant under the margin_percentage key, given ASC or DESC by QueryBuilder.
 */
package app.productquery

import com.google.gson.annotations.SerializedName

data class MarginPercentageSort(@SerializedName("margin_percentage") val marginPercentage: String) :
    Sort
