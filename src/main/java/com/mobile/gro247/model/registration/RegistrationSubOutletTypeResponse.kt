/*
 * Gson reads sub-outlet types under data and one Error under the error key.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class RegistrationSubOutletTypeResponse(
    @SerializedName("data")
    val `data`: SalesSubOutletType,
    @SerializedName("error")
    val error: Error
)
