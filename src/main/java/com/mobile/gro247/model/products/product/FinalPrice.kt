/*
 * Gson model wrapping one Double price value, made Parcelable through @Parcelize.
 */
package com.mobile.gro247.model.products.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinalPrice(
    @SerializedName("value")
    val value: Double
) : Parcelable
