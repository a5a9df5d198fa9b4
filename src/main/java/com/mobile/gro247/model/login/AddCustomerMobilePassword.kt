/*
 * Message and Boolean result nested under the reply's addCustomerPassword key.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class AddCustomerMobilePassword(
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: Boolean
)
