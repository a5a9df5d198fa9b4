/*
 * Price_range wraps a single Minimum_price and implements Parcelable, so it can be written inline
 * inside other parcels such as ProductItem.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Price_range(
    @SerializedName("minimum_price")
    val minimum_price: Minimum_price
) : Parcelable {
    /**
     * The nested Minimum_price is written with no null marker, so reading must go straight through
     * Minimum_price.CREATOR at the same parcel position.
     */
    constructor(parcel: Parcel) : this(
        Minimum_price.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        minimum_price.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price_range> {
        override fun createFromParcel(parcel: Parcel): Price_range {
            return Price_range(parcel)
        }

        override fun newArray(size: Int): Array<Price_range?> {
            return arrayOfNulls(size)
        }
    }
}
