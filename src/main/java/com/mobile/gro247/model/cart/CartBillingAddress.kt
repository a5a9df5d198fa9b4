package com.mobile.gro247.model.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The cart's billing address; callers read only its city.
 */
@Parcelize
data class CartBillingAddress(
    @SerializedName("city")
    val city: String?
) : Parcelable
