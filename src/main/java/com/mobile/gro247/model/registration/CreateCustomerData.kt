/*
 * Gson reads the "createCustomer" key into the field named data.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CreateCustomerData(
    @SerializedName("createCustomer")
    val  data:CREATECUSTOMER
)
