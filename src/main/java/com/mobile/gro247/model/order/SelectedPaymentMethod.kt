/*
 * Gson-mapped holder for the title of a chosen payment method.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class SelectedPaymentMethod(
    @SerializedName("title")
    val title: String
)
