/*
 * Response envelope that pairs a data payload with a list of ErrorResponse entries.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse
import java.io.Serializable

/**
 * The property named error is bound to the plural JSON key "errors" through SerializedName.
 */
data class JoinLaterForRewardsClass(

    @SerializedName("data")
    val data: JoinLaterForRewardsTitle,

    @SerializedName("errors")
    val error: MutableList<ErrorResponse>


): Serializable
