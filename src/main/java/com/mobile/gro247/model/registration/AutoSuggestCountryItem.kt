/*
 * Gson fills itemList from the JSON "items" array of CountryItem entries.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class AutoSuggestCountryItem(
    @SerializedName("items")
    val itemList: List<CountryItem>
)
