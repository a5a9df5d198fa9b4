/*
 * Gson model holding the string read from the JSON key result.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName

data class AddCustomerDocument(
    @SerializedName("result")
    val result: String
)
