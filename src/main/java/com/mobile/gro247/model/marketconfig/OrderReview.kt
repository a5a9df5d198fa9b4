/*
 * Carries only the required flag for the order review entry.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class OrderReview(
    @SerializedName("isRequired")
    val isRequired: Boolean
)
