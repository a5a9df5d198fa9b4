package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

/**
 * This model for Outlet visible principle
 */
data class OutletVisiblePrincipleItems(
    @SerializedName("getVisiblePrincipleOutlet")
    val data:ArrayList<ProspectVisiblePrinciple>
)
