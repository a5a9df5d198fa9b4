/*
 * Gson maps the JSON "autoSuggestCountry" object onto the field holding its item list.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class AutoSuggestCountry(
    @SerializedName("autoSuggestCountry")
    val autoSuggestCountryItem: AutoSuggestCountryItem
)
