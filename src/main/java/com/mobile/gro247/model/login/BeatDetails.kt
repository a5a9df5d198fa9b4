/*
 * Holds the beat_value string from JSON, under the same snake_case name.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BeatDetails(
        @SerializedName("beat_value")
        val beat_value: String
):Serializable
