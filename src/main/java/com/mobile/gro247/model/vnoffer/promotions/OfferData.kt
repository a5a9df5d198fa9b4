/*
 * Holds the offer-page promotions found under the "offerPagePromotions" JSON key and makes them
 * parcelable by writing and reading only the nested object.
 */
package com.mobile.gro247.model.vnoffer.promotions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class OfferData(
    @SerializedName("offerPagePromotions")
    var offerPagePromotions: VNOfferPagePromotions
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<VNOfferPagePromotions>().createFromParcel(parcel)
    )

    /**
     * No class name or null flag is written ahead of the nested data, so readers must call the
     * nested creator directly, as the secondary constructor does.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        offerPagePromotions.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferData> {
        override fun createFromParcel(parcel: Parcel): OfferData {
            return OfferData(parcel)
        }

        override fun newArray(size: Int): Array<OfferData?> {
            return arrayOfNulls(size)
        }
    }
}
