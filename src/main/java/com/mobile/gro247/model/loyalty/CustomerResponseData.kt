/*
 * Outer Gson envelope whose "response" key holds the customer response, empty by default.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerResponseData (

    @SerializedName("response")
    var response : CustomerResponse? = CustomerResponse()

): Serializable
