/*
 * Gson maps a message, a Boolean status and the __typename JSON field to this reply.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class RegistrationNumberResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("__typename")
    val __typename: String
)
