/*
 * Top-level coupon page response carrying a data payload and a list of errors; its Parcel layout
 * is the data object's bytes, then an error count, then each error.
 */
package com.mobile.gro247.model.vnoffer.coupons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class OfferPageCouponsResponse(
    @SerializedName("data")
    var data : OfferCouponData,
    @SerializedName("errors")
    val error : List<ErrorResponse>
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The data block is written before the errors because createFromParcel must read the whole
        // nested data block before it can reach the error count.
        data.writeToParcel(parcel,flags)
        parcel.writeInt(error.size)
        error.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OfferPageCouponsResponse> {
        override fun createFromParcel(parcel: Parcel): OfferPageCouponsResponse {
              val data = OfferCouponData.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            // An empty error list writes 0 and reads back as an empty list rather than null.
            val list = ArrayList<ErrorResponse>(size)
            for(i in 0 until size)
            {
                list.add(ErrorResponse.CREATOR.createFromParcel(parcel))
            }
            return OfferPageCouponsResponse(data,list)
        }

        override fun newArray(size: Int): Array<OfferPageCouponsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
