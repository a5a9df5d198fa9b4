/*
 * Wraps one market config flag that Gson reads from the JSON key isRequired.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("isRequired")
    val isRequired: Boolean
)
