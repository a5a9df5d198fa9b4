/*
 * Wraps the JSON "errors" array as a list of ErrorResponse entries.
 */
package com.mobile.gro247.model.error

import com.google.gson.annotations.SerializedName

data class AuthErrorResponse(
    @SerializedName("errors")
    val error : List<ErrorResponse>
)
