/*
 * Wraps the coupon list found under the offerPageCoupons key, and parcels it by handing all of the
 * work to that nested object without writing anything of its own.
 */
package com.mobile.gro247.model.vnoffer.coupons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfferCouponData(
    @SerializedName("offerPageCoupons")
    var offerPageCoupons : VNOfferPageCouponsResonse
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        offerPageCoupons.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<OfferCouponData> {
        /**
         * Reads through the nested CREATOR, so the layout always matches what writeToParcel wrote
         * for the nested object.
         */
        override fun createFromParcel(parcel: Parcel): OfferCouponData {
            return OfferCouponData(VNOfferPageCouponsResonse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OfferCouponData?> {
            return arrayOfNulls(size)
        }
    }
}
