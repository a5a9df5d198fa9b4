/*
 * Holds a single Gson-mapped isRequired flag for the door number entry.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Door_number(
    @SerializedName("isRequired")
    val isRequired: Boolean
)
