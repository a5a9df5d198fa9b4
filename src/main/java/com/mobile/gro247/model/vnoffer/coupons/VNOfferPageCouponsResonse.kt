/*
 * Holds the coupon items list and parcels it as an item count followed by each coupon, which are
 * read back in the same order into a new ArrayList.
 */
package com.mobile.gro247.model.vnoffer.coupons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VNOfferPageCouponsResonse constructor(
    @SerializedName("items")
    var items : ArrayList<VnOfferPageCoupons>
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size written here drives the read loop; with zero items only the int 0 is written,
        // and createFromParcel returns an empty list.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VNOfferPageCouponsResonse> {
        override fun createFromParcel(parcel: Parcel): VNOfferPageCouponsResonse {
            val size = parcel.readInt()
            val list = ArrayList<VnOfferPageCoupons>(size)
            for (i in 0 until size)
            {
                list.add(VnOfferPageCoupons.CREATOR.createFromParcel(parcel))
            }
            return VNOfferPageCouponsResonse(list)
        }

        override fun newArray(size: Int): Array<VNOfferPageCouponsResonse?> {
            return arrayOfNulls(size)
        }
    }

}
