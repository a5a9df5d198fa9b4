/*
 * Gson envelope for a member-details reply: a GetMemberDetailsResponseData payload plus an errors
 * list of ErrorResponse entries.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GetMemberDetailsResponse(
    @SerializedName("data")
    val data: GetMemberDetailsResponseData,
    @SerializedName("errors")
    val errors: List<ErrorResponse>
)
