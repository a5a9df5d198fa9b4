/*
 * Wraps the addCustomerEmailPassword object, linking the reply envelope to its message and result.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class AddCustomerEmailResponseData(
    @SerializedName("addCustomerEmailPassword")
    val addCustomerEmailPassword: AddCustomerEmailPassword
)
