/*
 * Carries the JSON field array as strings, starting as an empty mutable list.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class CustomerCustomFields(
    @SerializedName("field")
    var field: ArrayList<String> = ArrayList()
) : Serializable
