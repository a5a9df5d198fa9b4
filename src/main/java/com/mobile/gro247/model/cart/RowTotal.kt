/*
 * Cart row total holding a nullable amount and a currency, filled by Gson from JSON and passed
 * between Android components as a Parcel; CREATOR rebuilds it through the Parcel constructor.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RowTotal(
    @SerializedName("value")
    val value: Double?,
    @SerializedName("currency")
    val currency: String?
) :Parcelable {
    /**
     * Reads value and then currency, the same order writeToParcel uses; any non-Double entry
     * becomes null through the safe cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a null marker, so the reading side stays aligned
        parcel.writeValue(value)

        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RowTotal> {
        override fun createFromParcel(parcel: Parcel): RowTotal {
            return RowTotal(parcel)
        }

        override fun newArray(size: Int): Array<RowTotal?> {
            return arrayOfNulls(size)
        }
    }


}
