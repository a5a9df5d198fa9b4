/*
 * Gson maps the JSON "status" flag of an invitation acceptance here.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class AcceptInvitation(
        @SerializedName("status")
        val status: Boolean,
)
