/*
 * Wraps the JSON schedule array of Schedule entries, which is empty by default, and is
 * Serializable.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

 data class ExpirySchedule(
        @SerializedName("schedule")
        var schedule: ArrayList<Schedule> = arrayListOf(),
) : Serializable
