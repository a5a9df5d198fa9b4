package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable for Gson, and parcelling preserves null values.
 */
data class PriceOff(
    @SerializedName("value")
    val value: Float?,
    @SerializedName("currency")
    val currency: String?
) : Parcelable {
    /**
     * Read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as a value so that a null value can be parcelled.
        parcel.writeValue(value)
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
