/*
 * Gson model for a recursive outlet tree, where each node may hold nested sub_outlets or null.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class OutletList(

    @field:SerializedName("code")
    val code: Int,

    @field:SerializedName("label")
    val label: String,

    @field:SerializedName("sub_outlets")
    val subOultletList: ArrayList<OutletList>? = null,

    var isSelected: Boolean = false

)
