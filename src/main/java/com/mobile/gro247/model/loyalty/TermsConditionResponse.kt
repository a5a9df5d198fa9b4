/*
 * Gson model for a terms-and-conditions reply, pairing its data payload with any error entries
 * returned.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

import java.io.Serializable

data class TermsConditionResponse(
    @SerializedName("data") val data: TermsConditionData,
    @SerializedName("errors") val error: List<ErrorResponse>
): Serializable
