/*
 * Two-string error model read by Gson and made Parcelable; writeToParcel writes msg then code, and
 * the Parcel constructor reached through CREATOR reads them in that order.
 */
package com.mobile.gro247.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnBoxError(
    @SerializedName("msg")  val msg:String,
    @SerializedName("code")  val code:String)
    : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array of nulls of the requested size for the Parcelable framework to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<UnBoxError> {
        override fun createFromParcel(parcel: Parcel): UnBoxError {
            return UnBoxError(parcel)
        }

        override fun newArray(size: Int): Array<UnBoxError?> {
            return arrayOfNulls(size)
        }
    }
}
