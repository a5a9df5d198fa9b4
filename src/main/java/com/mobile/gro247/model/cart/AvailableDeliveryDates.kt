/*
 * Holds one delivery date option parsed by Gson, plus a local selected flag, and carries it
 * between Android components through a Parcel.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailableDeliveryDates(

    @SerializedName("delivery_date")
    var delivery_date: String?,
    var selected: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: the date string, then one byte
     * where any nonzero value means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(delivery_date)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableDeliveryDates> {
        override fun createFromParcel(parcel: Parcel): AvailableDeliveryDates {
            return AvailableDeliveryDates(parcel)
        }

        override fun newArray(size: Int): Array<AvailableDeliveryDates?> {
            return arrayOfNulls(size)
        }
    }
}
