/*
 * Holds one user's id, names and mobile number as Gson reads them, with __typename mapped from the
 * JSON key of that exact name.
 */
package com.mobile.gro247.model.team

import com.google.gson.annotations.SerializedName

data class UsersData(
    @SerializedName("id")
    val id: String,

    @SerializedName("firstname")
    val firstname: String,

    @SerializedName("lastname")
    val lastname: String,

    @SerializedName("mobile_number")
    val mobile_number: String,

    @SerializedName("__typename")
    val __typename: String


)
