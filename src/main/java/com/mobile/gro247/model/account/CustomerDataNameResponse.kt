package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

/**
 * Holds first name, last name and email strings, each read from the same-named lowercase JSON key.
 */
data class CustomerDataNameResponse(
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("email")
    val email: String,
)
