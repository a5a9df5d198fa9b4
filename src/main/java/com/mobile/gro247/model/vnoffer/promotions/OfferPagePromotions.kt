/*
 * Holds one promotion's fields: rule id, banner, linkage URL, terms, validity text, text type and
 * promotion type. Gson fills them by their JSON keys, and they are parceled field by field. The
 * parcel is a flat sequence of an int, five strings and an int, so the Parcel constructor and
 * writeToParcel must list the fields in the same order.
 */
package com.mobile.gro247.model.vnoffer.promotions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class OfferPagePromotions(
    @SerializedName("rule_id")
    val rule_id: Int = 0,
    @SerializedName("promotion_banner")
    val promotion_banner: String = "",
    @SerializedName("url_offer_linkage")
    val url_offer_linkage: String = "",
    @SerializedName("promotion_tnc")
    val promotion_tnc: String? = "",
    @SerializedName("promotion_validity")
    val promotion_validity: String? = "",
    @SerializedName("promotion_text_type")
    val promotion_text_type: String? = "",
    @SerializedName("promotionType")
    val promotionType :Int=0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rule_id)
        parcel.writeString(promotion_banner)
        parcel.writeString(url_offer_linkage)
        parcel.writeString(promotion_tnc)
        parcel.writeString(promotion_validity)
        parcel.writeString(promotion_text_type)
        parcel.writeInt(promotionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferPagePromotions> {
        override fun createFromParcel(parcel: Parcel): OfferPagePromotions {
            return OfferPagePromotions(parcel)
        }

        override fun newArray(size: Int): Array<OfferPagePromotions?> {
            return arrayOfNulls(size)
        }
    }
}
