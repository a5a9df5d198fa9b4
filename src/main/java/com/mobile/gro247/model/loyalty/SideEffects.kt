package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The effects (points awarded or taken back) that a redemption caused.
 */
data class SideEffects(
    @SerializedName("effect") val effect: ArrayList<Effect> = arrayListOf()
) : Serializable
