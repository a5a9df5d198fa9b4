/*
 * Gson maps a cart details response into its "data" payload and its "errors" list, and either can
 * be null; @Parcelize generates the Parcelable code.
 */
package com.mobile.gro247.model.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ResponseError
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartDetailsResponse(
    @SerializedName("data")
    val data: CartDetailsResponseData?,
    @SerializedName("errors")
    val error: List<ResponseError?>?
) : Parcelable
