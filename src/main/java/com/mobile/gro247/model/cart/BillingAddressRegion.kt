/*
 * Holds a non-null region code and label mapped from JSON, with Parcel support generated by
 * @Parcelize.
 */
package com.mobile.gro247.model.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingAddressRegion(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
) : Parcelable
