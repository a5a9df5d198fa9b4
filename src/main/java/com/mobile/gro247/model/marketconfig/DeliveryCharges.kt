/*
 * Gson-mapped config holding one flag for whether delivery charges are enabled.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class DeliveryCharges(
    @SerializedName("deliveryChargesEnabled")
    val deliveryChargesEnabled: Boolean
)
