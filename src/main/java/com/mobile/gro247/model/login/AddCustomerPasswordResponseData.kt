/*
 * Maps the "addCustomerPassword" JSON key onto a differently named Kotlin property holding the
 * result.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class AddCustomerPasswordResponseData(
    @SerializedName("addCustomerPassword") val addCustomerMobilePassword: AddCustomerMobilePassword
)
