/*
 * Maps the "updateCustomersEmail" key inside data onto the email update result.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class UpdateCustomerEmailResponseData(
    @SerializedName("updateCustomersEmail")
    val updateCustomersEmail: UpdateCustomersEmail
)
