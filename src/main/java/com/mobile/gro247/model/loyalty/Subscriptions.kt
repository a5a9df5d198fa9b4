/*
 * Wraps the subscription list of strings, which starts empty rather than null.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Subscriptions(

    @SerializedName("subscription")
    var subscription: ArrayList<String> = arrayListOf()

) : Serializable
