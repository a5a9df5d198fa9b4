/*
 * Customer name, email, user id and type tag, each read by Gson from the JSON key in its
 * SerializedName.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CUSTOMER(
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("email") val email: String,
    @SerializedName("user_id") val user_id: Int = 0,
    @SerializedName("__typename") val __typename: String,
)
