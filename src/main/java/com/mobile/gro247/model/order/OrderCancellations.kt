/*
 * One group of cancellation reasons, each reason a plain string.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class OrderCancellations (
    @SerializedName("reasons")
        val reasons: ArrayList<String>
)
