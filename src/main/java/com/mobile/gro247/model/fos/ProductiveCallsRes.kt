/*
 * Gson model of productive calls, giving the achieved count and a percentage, both as whole Ints.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class ProductiveCallsRes(

    @SerializedName("achieved")
    val achieved: Int,

    @SerializedName("percentage")
    val percentage: Int,
)
