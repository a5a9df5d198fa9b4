/*
 * Wraps a JSON "items" array of OfferPagePromotions for Gson parsing, and @Parcelize makes it
 * passable through Bundles and Intents.
 */
package com.mobile.gro247.model.vnoffer.promotions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VNBuyXGetYOfferPagePromotions(
    @SerializedName("items")
    var items:ArrayList<OfferPagePromotions>
):Parcelable
