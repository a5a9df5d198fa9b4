/*
 * Holds a margin as an amount and a percentage; Parcelize generates its Parcelable code so it fits
 * in a Bundle.
 */
package com.mobile.gro247.model.order

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cart_margin(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("percentage")
    val percentage: Double
) : Parcelable
