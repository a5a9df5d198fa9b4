/*
 * Sort variant under the name key, given ASC or DESC by QueryBuilder.
 */
package app.productquery

import com.google.gson.annotations.SerializedName

data class NameSort(@SerializedName("name") val name: String) : Sort
