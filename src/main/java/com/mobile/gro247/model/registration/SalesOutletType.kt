/*
 * Gson reads getSalesOutletType as a mutable list of OutletList entries.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class SalesOutletType(
    @SerializedName("getSalesOutletType")
    val getSalesOutletType: ArrayList<OutletList>
)
