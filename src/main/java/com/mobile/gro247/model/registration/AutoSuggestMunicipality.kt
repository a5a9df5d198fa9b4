/*
 * Gson maps the JSON "autoSuggestMunicipality" object onto the field holding its MunciItem list.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class AutoSuggestMunicipality(
    @SerializedName("autoSuggestMunicipality")
    val autoSuggestMunicipalityItem: AutoSuggestMunicipalityItem
)
