/*
 * A quantity and price pair that Gson fills from JSON and that Android can pass through a Parcel,
 * using hand-written Parcelable code.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellerTierPriceDetails(
    @SerializedName("qty")
    val qty: Double,
    @SerializedName("price")
    val price: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * qty goes in before price, and createFromParcel reads the two doubles back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(qty)
        out.writeDouble(price)
    }

    class Creator : Parcelable.Creator<SellerTierPriceDetails> {
        override fun createFromParcel(parcel: Parcel): SellerTierPriceDetails {
            return SellerTierPriceDetails(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<SellerTierPriceDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by name when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SellerTierPriceDetails> = Creator()
    }
}
