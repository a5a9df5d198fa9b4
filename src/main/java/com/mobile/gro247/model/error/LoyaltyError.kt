/*
 * Holds a Gson-parsed error body and carries it across Android Parcels: writeToParcel writes the
 * four strings in field order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.mobile.gro247.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoyaltyError(
    @SerializedName("errorCode") val msg:String,
    @SerializedName("shortDescription") val code:String,
    @SerializedName("system") val system:String,
    @SerializedName("errorMessage")  val errorMessage:String):Parcelable

{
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

    companion object CREATOR : Parcelable.Creator<LoyaltyError> {
        override fun createFromParcel(parcel: Parcel): LoyaltyError {
            return LoyaltyError(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyError?> {
            return arrayOfNulls(size)
        }
    }
}
