/*
 * Reply to the customer profile query: "data" wraps the customer record, and "errors" lists
 * nullable ErrorResponse entries.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class ProfileDetailsResponse(
    @SerializedName("data")
    val `data`: ProfileDetailsResponseData,
    @SerializedName("errors")
    val error: List<ErrorResponse?>
)
