/*
 * Pairs a nullable userId with a TargetCustomer and a TargetGroups list, which default to a new
 * instance and an empty list.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class TargetData(

    @SerializedName("userId")
    var userId: Int? = null,

    @SerializedName("customer")
    var customer: TargetCustomer? = TargetCustomer(),

    @SerializedName("targetGroups")
    var targetGroups: ArrayList<TargetGroups> = arrayListOf()

)
