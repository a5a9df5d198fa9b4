/*
 * Carries a four-string error body parsed by Gson through Android Parcels; CREATOR calls the
 * Parcel constructor, which reads the strings in the exact order writeToParcel writes them.
 */
package com.mobile.gro247.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmartListError(
    @SerializedName("errorCode") val msg:String,
    @SerializedName("shortDescription") val code:String,
    @SerializedName("system") val system:String,
    @SerializedName("errorMessage")  val errorMessage:String) :Parcelable
{
    // A string that was written as null makes its !! throw here.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(code)
        parcel.writeString(system)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartListError> {
        override fun createFromParcel(parcel: Parcel): SmartListError {
            return SmartListError(parcel)
        }

        override fun newArray(size: Int): Array<SmartListError?> {
            return arrayOfNulls(size)
        }
    }
}
