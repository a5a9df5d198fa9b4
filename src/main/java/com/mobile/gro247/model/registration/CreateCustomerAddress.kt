/*
 * Gson reads the "createCustomerAddress" key into a CreateAddress holding its id.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CreateCustomerAddress(
    @SerializedName("createCustomerAddress")
    val createCustomerAddress: CreateAddress
)
