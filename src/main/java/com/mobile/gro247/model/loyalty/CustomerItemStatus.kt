/*
 * Holds the status returned for one customer item, with success and code read as strings.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerItemStatus(

    @SerializedName("success") var success: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("warnings") var warnings: CustomerWarnings? = CustomerWarnings()

) : Serializable
