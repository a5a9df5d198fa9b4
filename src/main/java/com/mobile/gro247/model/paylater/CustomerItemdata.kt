/*
 * Gson model for the customerOpenItems array; it is not Parcelable.
 */
package com.mobile.gro247.model.paylater

import com.google.gson.annotations.SerializedName

data class CustomerItemdata(
    @SerializedName("customerOpenItems")
    val customerOpenItems: Array<CustomerOpenItems>
)
