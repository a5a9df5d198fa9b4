/*
 * Carries the is_email_available boolean from the email check response.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class EmailValidity(
    @SerializedName("is_email_available")
    val is_email_available: Boolean
)
