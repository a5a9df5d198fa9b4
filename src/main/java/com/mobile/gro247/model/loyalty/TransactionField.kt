/*
 * Serializable name/value pair read from JSON; each string stays null when its key is absent.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TransactionField (
    @SerializedName("name")
    var name : String? = null,

    @SerializedName("value")
    var value : String? = null
): Serializable
