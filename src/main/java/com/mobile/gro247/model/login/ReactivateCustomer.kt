/*
 * Gson model holding the boolean result of the "reactivateCustomer" field.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class ReactivateCustomer(
    @SerializedName("reactivateCustomer")
    val reactivateCustomer: Boolean
)
