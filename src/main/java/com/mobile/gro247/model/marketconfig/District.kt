/*
 * Holds a single Gson-mapped isRequired flag for the district entry.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class District(
    @SerializedName("isRequired")
    val isRequired: Boolean
)
