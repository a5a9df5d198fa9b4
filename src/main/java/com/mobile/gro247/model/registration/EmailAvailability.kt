/*
 * Wraps isEmailAvailable; the actual flag is nested inside EmailValidity.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class EmailAvailability(
    @SerializedName("isEmailAvailable")
    val isEmailAvailable: EmailValidity
)
