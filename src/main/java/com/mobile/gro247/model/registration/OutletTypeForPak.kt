/*
 * Gson wrapper that holds the items list of OutletItem options.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class OutletTypeForPak(
    @SerializedName("items")
    val items: ArrayList<OutletItem>
)
