/*
 * Gson fills this from the JSON keys customer, token and __typename, holding the created customer
 * with its token.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class CREATECUSTOMER(
    @SerializedName("customer") val customer: CUSTOMER,
    @SerializedName("token") val token: String,
    @SerializedName("__typename") val __typename: String,
)
