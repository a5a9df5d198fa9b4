/*
 * Holds the overdue balance response, keeping both values as strings exactly as the JSON keys
 * overdue_balance and is_checkout_blocked supply them, and makes it Parcelable so it can be passed
 * between Android components.
 */
package com.mobile.gro247.model.paylater

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OverDueBalance(
    @SerializedName("overdue_balance")
    val overdue_balance: String,
    @SerializedName("is_checkout_blocked")
    val is_checkout_blocked: String
) : Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel writes them; !! throws if a null was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(overdue_balance)
        parcel.writeString(is_checkout_blocked)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OverDueBalance> {
        override fun createFromParcel(parcel: Parcel): OverDueBalance {
            return OverDueBalance(parcel)
        }

        override fun newArray(size: Int): Array<OverDueBalance?> {
            return arrayOfNulls(size)
        }
    }
}
