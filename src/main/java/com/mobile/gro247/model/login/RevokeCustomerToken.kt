/*
 * Holds the boolean "result" Gson reads from a token-revocation reply.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class RevokeCustomerToken(

    @field:SerializedName("result")
	val result: Boolean
)
