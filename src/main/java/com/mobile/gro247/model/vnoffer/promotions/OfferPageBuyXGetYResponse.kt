/*
 * Models the buy-X-get-Y offer-page response, pairing its data object with a list of errors. Both
 * go into a Parcel in a fixed order: the data object first, then the error count, then each error.
 * The Parcel constructor must read in exactly that order, or every later value is taken from the
 * wrong position.
 */
package com.mobile.gro247.model.vnoffer.promotions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

import java.util.ArrayList

data class OfferPageBuyXGetYResponse(
    @SerializedName("data")
    var data: OfferBuyXData,
    @SerializedName("errors")
    val error: List<ErrorResponse>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        OfferBuyXData.CREATOR.createFromParcel(parcel),
        // errors are stored as a count followed by each entry
        parcel.readInt().let { size ->
            ArrayList<ErrorResponse>(size).apply {
                repeat(size) { add(ErrorResponse.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        // Two errors are written as the int 2 followed by two entries. An empty list writes only
        // 0, which reads back as an empty list.
        parcel.writeInt(error.size)
        for (response in error) {
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferPageBuyXGetYResponse> {
        override fun createFromParcel(parcel: Parcel): OfferPageBuyXGetYResponse {
            return OfferPageBuyXGetYResponse(parcel)
        }

        override fun newArray(size: Int): Array<OfferPageBuyXGetYResponse?> {
            return arrayOfNulls(size)
        }
    }
}
