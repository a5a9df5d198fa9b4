/*
 * Gson decodes the items key into this array of suggested item details.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class AutoSuggestData(
    @SerializedName("items")
    val items: Array<ItemsDetails>
)
