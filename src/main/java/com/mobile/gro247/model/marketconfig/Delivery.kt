/*
 * Holds one flag read from the JSON key isRequired.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("isRequired")
    val isRequired: Boolean
)
