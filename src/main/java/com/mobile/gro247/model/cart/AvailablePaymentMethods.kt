/*
 * Describes one payment method from the server, with its code, title, enable flag and
 * controlled-category flag. It adds a local selected flag and is Parcelable, so it can pass
 * between Android components.
 */
package com.mobile.gro247.model.cart

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailablePaymentMethods(
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?,
    var selected: Boolean = false,
    @SerializedName("is_enable")
    var isEnable:String?,
    @SerializedName("is_applicable_controlled_category")
    val is_applicable_controlled_category: Boolean?
) :Parcelable {
    /**
     * Reads in the exact order writeToParcel writes: code, title, selected byte, enable string,
     * then category byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    @SuppressLint("NewApi")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeString(isEnable)
        // A null controlled-category flag is written as 0, so after a round trip through a Parcel
        // it comes back as false, not null.
        parcel.writeByte(if (is_applicable_controlled_category == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailablePaymentMethods> {
        override fun createFromParcel(parcel: Parcel): AvailablePaymentMethods {
            return AvailablePaymentMethods(parcel)
        }

        override fun newArray(size: Int): Array<AvailablePaymentMethods?> {
            return arrayOfNulls(size)
        }
    }
}
