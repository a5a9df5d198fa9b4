/*
 * Holds the list of city entries read from the JSON items key.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CityListItems(
    @SerializedName("items")
    val items:ArrayList<CityItems>
)
