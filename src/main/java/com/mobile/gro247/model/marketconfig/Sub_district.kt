/*
 * Reads the JSON "isRequired" flag that decides whether sub-district must be filled.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Sub_district (


    @SerializedName("isRequired")
    val isRequired: Boolean
)
