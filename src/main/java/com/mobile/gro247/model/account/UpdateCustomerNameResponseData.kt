/*
 * Maps the "updateCustomer" key inside data to the nested customer wrapper.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class UpdateCustomerNameResponseData  (

    @SerializedName("updateCustomer")
    val updateCustomer: UpdateCustomerNameData
)
