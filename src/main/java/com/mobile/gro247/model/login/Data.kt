/*
 * Maps the generateCustomerToken key of a response onto a GeneratedToken.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("generateCustomerToken")
    val data: GeneratedToken
)
