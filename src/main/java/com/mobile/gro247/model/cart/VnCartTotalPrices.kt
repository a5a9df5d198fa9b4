/*
 * Carries a cart's total MSRP and total discount, filled by Gson from total_msrp and
 * total_discount, and passes them between Android components through a Parcel.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VnCartTotalPrices(
    @SerializedName("total_msrp")
    val vn_msrp: Double?,
    @SerializedName("total_discount")
    val total_discount: Double?,
):  Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as boxed values so a null survives; the secondary constructor reads them back in
        // this same order, so reordering either side swaps the two totals.
        parcel.writeValue(vn_msrp)
        parcel.writeValue(total_discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VnCartTotalPrices> {
        override fun createFromParcel(parcel: Parcel): VnCartTotalPrices {
            return VnCartTotalPrices(parcel)
        }

        override fun newArray(size: Int): Array<VnCartTotalPrices?> {
            return arrayOfNulls(size)
        }
    }
}
