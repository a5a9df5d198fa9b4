/*
 * Same shape as VNBuyXGetYOfferPagePromotions: Gson fills the mutable "items" list, and @Parcelize
 * generates the Parcelable code.
 */
package com.mobile.gro247.model.vnoffer.promotions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VNOfferPagePromotions(
    @SerializedName("items")
    var items:ArrayList<OfferPagePromotions>
):Parcelable
