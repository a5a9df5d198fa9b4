/*
 * Gson reads a list of OutletType entries from the ThSubOutletType array.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SubOutletTypeThData(
    @SerializedName("ThSubOutletType")
    val subOutletTypeList: ArrayList<OutletType>
)
