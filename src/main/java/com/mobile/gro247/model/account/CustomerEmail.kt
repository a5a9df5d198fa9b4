/*
 * Wraps the single string found under the "email" JSON key, exposed under the property name Id.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class CustomerEmail(
    @SerializedName("email")
    val Id: String
)
