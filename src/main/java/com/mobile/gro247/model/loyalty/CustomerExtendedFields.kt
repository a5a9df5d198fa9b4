/*
 * Carries the JSON "field" array as a list of strings, which is empty when none are given.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class CustomerExtendedFields(
    @SerializedName("field") var field: ArrayList<String> = arrayListOf()
) : Serializable
