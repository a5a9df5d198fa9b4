/*
 * Holds one tier price as a quantity and price pair of doubles. It is parcelled as an element of
 * SellerID's tier list and is always written and read qty first, then price.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SellerTierPrice(
    @SerializedName("qty")
    val qty: Double,
    @SerializedName("price")
    val price: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(qty)
        parcel.writeDouble(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * SellerID passes this creator to createTypedArrayList to rebuild each list element.
     */
    companion object CREATOR : Parcelable.Creator<SellerTierPrice> {
        override fun createFromParcel(parcel: Parcel): SellerTierPrice {
            return SellerTierPrice(parcel)
        }

        override fun newArray(size: Int): Array<SellerTierPrice?> {
            return arrayOfNulls(size)
        }
    }
}
