package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable for Gson, but parcelling requires non-null values.
 */
data class PriceOff(
    @SerializedName("value")
    val value: Float?,
    @SerializedName("currency")
    val currency: String?
) : Parcelable {
    /**
     * Read order must match writeToParcel; a null currency in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Throws if value is null, so only a PriceOff with a value can be parcelled.
        parcel.writeFloat(value!!)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceOff> {
        override fun createFromParcel(parcel: Parcel): PriceOff {
            return PriceOff(parcel)
        }

        override fun newArray(size: Int): Array<PriceOff?> {
            return arrayOfNulls(size)
        }
    }
}
