/*
 * Maps the "updateCustomer" key inside data to an UpdateCustomer object.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class UpdateMobileNumberResponseData (
    @SerializedName("updateCustomer")
    val updateCustomer: UpdateCustomer
)
