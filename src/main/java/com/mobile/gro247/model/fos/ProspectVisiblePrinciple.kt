/*
 * Maps an outlet name and an integer icon from JSON; icon is a var, so it can be reassigned after
 * parsing.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class ProspectVisiblePrinciple(
    @SerializedName("outlet_name")
    val name: String,
    @SerializedName("outlet_icon")
    var icon: Int
)
