/*
 * Pairs a currency with a price value, stored as a string, that Gson fills from JSON; @Parcelize
 * generates the parcelling code.
 */
package com.mobile.gro247.model.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceInclTax(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("value")
    val value: String
) : Parcelable
