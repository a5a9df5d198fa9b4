/*
 * Pairs the reply's "status" object with its "customer" object, and both default to new empty
 * instances.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RedemptionResponse(
    @SerializedName("status")
    var redemptionStatus: RedemptionStatus? = RedemptionStatus(),
    @SerializedName("customer")
    var redemptionCustomer: RedemptionCustomer? = RedemptionCustomer()
) : Serializable
