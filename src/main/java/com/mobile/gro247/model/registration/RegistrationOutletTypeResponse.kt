/*
 * Gson reads outlet types under data and one Error under error.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class RegistrationOutletTypeResponse(
    @SerializedName("data")
    val `data`: SalesOutletType,
    @SerializedName("error")
    val error: Error
)
