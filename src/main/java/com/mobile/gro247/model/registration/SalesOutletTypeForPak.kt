/*
 * Unlike SalesOutletType, getSalesOutletType here holds one OutletTypeForPak object, not a list.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class SalesOutletTypeForPak(
    @SerializedName("getSalesOutletType")
    val getSalesOutletType: OutletTypeForPak
)
