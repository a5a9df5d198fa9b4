/*
 * Holds the ProvinceItems entries parsed from a JSON items array.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class ProvinceListItems(
    @SerializedName("items")
    val items: ArrayList<ProvinceItems>
)
