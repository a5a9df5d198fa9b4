/*
 * Gson wrapper that maps the isMobileAvailable key to a MobileValidity object.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class MobileAvailability(
    @SerializedName("isMobileAvailable")
    val isMobileAvailable: MobileValidity,
)
