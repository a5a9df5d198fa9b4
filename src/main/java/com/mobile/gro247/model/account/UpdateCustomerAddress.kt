/*
 * Holds the id Gson reads from the updateCustomerAddress result object.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class UpdateCustomerAddress (
    @SerializedName("id")
    val id: String
)
