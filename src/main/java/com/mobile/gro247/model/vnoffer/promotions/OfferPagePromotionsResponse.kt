/*
 * Models the offer-page promotions response, pairing the OfferData payload with an error list.
 * Both are flattened into a Parcel: data first, then an int count, then each error in list order.
 * Reading back follows the same sequence, so reordering either side misaligns every later field.
 */
package com.mobile.gro247.model.vnoffer.promotions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

import java.util.ArrayList

data class OfferPagePromotionsResponse(
    @SerializedName("data")
    var data: OfferData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
) : Parcelable {
    /**
     * Uses OfferData's creator directly because OfferData writes no type or null header before its
     * contents.
     */
    constructor(parcel: Parcel) : this(
        OfferData.CREATOR.createFromParcel(parcel),
        // errors are stored as a count followed by each entry
        parcel.readInt().let { size ->
            ArrayList<ErrorResponse>(size).apply {
                repeat(size) { add(ErrorResponse.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        // For three errors this writes 3 and then three entries, and the constructor sizes its
        // ArrayList from that count.
        parcel.writeInt(error.size)
        for (response in error) {
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferPagePromotionsResponse> {
        override fun createFromParcel(parcel: Parcel): OfferPagePromotionsResponse {
            return OfferPagePromotionsResponse(parcel)
        }

        override fun newArray(size: Int): Array<OfferPagePromotionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
