/*
 * Gson fills itemList from the JSON "items" array of MunciItem entries.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class AutoSuggestMunicipalityItem(
    @SerializedName("items")
    val itemList: List<MunciItem>
)
