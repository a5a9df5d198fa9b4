/*
 * Gson maps the reply's "data" key through acceptInvitation down to acceptstatus's flag, and its
 * "errors" key to ErrorResponse items.
 */
package com.mobile.gro247.model.newux.onboard.invitation

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class Invitation(

    @SerializedName("data") val data: acceptInvitation,
    @SerializedName("errors") val errors: List<ErrorResponse>
)
