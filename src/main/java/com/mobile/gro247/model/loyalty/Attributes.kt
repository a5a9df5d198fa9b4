/*
 * Holds the list under the "attribute" key; it starts as an empty mutable list.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Attributes(
    @SerializedName("attribute")
    var attribute: ArrayList<Attribute> = arrayListOf()
) : Serializable
