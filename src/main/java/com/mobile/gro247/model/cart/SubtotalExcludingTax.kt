/*
 * Holds a pre-tax subtotal as Gson reads it, with value kept as a String, and makes it Parcelable
 * so it can pass between Android components.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubtotalExcludingTax(
    @SerializedName("value")
    val value: String?,
    @SerializedName("currency")
    val currency: String?
) : Parcelable {

    /**
     * Reads back in the order writeToParcel writes, value first and then currency; swapping either
     * side would swap the two fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubtotalExcludingTax> {
        override fun createFromParcel(parcel: Parcel): SubtotalExcludingTax {
            return SubtotalExcludingTax(parcel)
        }

        override fun newArray(size: Int): Array<SubtotalExcludingTax?> {
            return arrayOfNulls(size)
        }
    }
}
