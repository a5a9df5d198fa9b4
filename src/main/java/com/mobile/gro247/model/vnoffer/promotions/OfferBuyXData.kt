/*
 * Wraps the buy-X-get-Y promotion object found under the "OfferProductPromotions" JSON key so it
 * can travel in an Android Parcel. The wrapper writes nothing of its own and delegates all
 * parceling to the nested object.
 */
package com.mobile.gro247.model.vnoffer.promotions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class OfferBuyXData(
    @SerializedName("OfferProductPromotions")
    var offerPagePromotions: VNBuyXGetYOfferPagePromotions
) : Parcelable {
    /**
     * Reads the nested object with its own creator, mirroring the inline write in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<VNBuyXGetYOfferPagePromotions>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        offerPagePromotions.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferBuyXData> {
        override fun createFromParcel(parcel: Parcel): OfferBuyXData {
            return OfferBuyXData(parcel)
        }

        override fun newArray(size: Int): Array<OfferBuyXData?> {
            return arrayOfNulls(size)
        }
    }
}
