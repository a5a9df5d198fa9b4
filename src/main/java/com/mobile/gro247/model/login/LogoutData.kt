/*
 * Gson reads the revokeCustomerToken JSON object into the same-named property.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class LogoutData (
    @SerializedName("revokeCustomerToken")
    val revokeCustomerToken: RevokeCustomerToken
)
