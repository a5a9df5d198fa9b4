/*
 * Gson fills outletTypeList from the JSON array under the ThOutletType key.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class OutletTypeThData(
    @SerializedName("ThOutletType")
    val outletTypeList: ArrayList<OutletType>
)
