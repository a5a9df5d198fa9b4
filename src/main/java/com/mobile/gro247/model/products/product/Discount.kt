/*
 * Gson model of a discount's amount off, percent off and type, and @Parcelize generates its
 * Parcelable code so it can travel in Parcels.
 */
package com.mobile.gro247.model.products.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount(

    @SerializedName("amount_off")
    val amount_off:Float,

    @SerializedName("percent_off")
    val percent_off:Float,

    @SerializedName("discount_type")
    val discount_type:String

        ) : Parcelable
