/*
 * Holds a single Boolean that Gson reads from the JSON key isRequired.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class CompletePayemnt(
    @SerializedName("isRequired") val isRequired: Boolean
)
