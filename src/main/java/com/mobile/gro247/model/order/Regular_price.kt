/*
 * Price with a numeric value and a currency; @Parcelize makes it Parcelable, so it can be put into
 * an Intent or Bundle.
 */
package com.mobile.gro247.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Regular_price(
    @SerializedName("value")
    val value: Double,
    @SerializedName("currency")
    val currency: String
): Parcelable
