/*
 * Holds the boolean flag read from the "deactivateCustomer" JSON key.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class DeactivateCustomer(
    @SerializedName("deactivateCustomer")
    val deactivateCustomer: Boolean
)
