/*
 * Wraps the JSON redeem array as a Serializable list of Redeem entries.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Root(
    @SerializedName("redeem")
    var redeem:ArrayList<Redeem>
):Serializable
