/*
 * Wraps the "warning" array of plain strings, which stays empty when the key is absent.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerWarnings(
    @SerializedName("warning")
    var warning: ArrayList<String> = arrayListOf()
): Serializable
