/*
 * Top level of the social media update reply: JSON "data" parses into CompanySocial, and "errors"
 * into a list of ErrorResponse.
 */
package com.mobile.gro247.model.registration.social

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class SocialMediaModel(
    @SerializedName("data")
    val data: CompanySocial,
    @SerializedName("errors")
    val error: List<ErrorResponse>
)
