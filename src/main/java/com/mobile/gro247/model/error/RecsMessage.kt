/*
 * Gson model of an error message with a numeric code, made Parcelable so it can be passed in
 * Android Parcels.
 */
package com.mobile.gro247.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecsMessage(
    @SerializedName("code")  var code: Int,
    @SerializedName("message")  var message: String,
    @SerializedName("internal")  var internal: String) : Parcelable{

    /**
     * Reads an Int and then two strings, matching the order writeToParcel writes them; a string
     * read back as null makes its !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        parcel.writeString(internal)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecsMessage> {
        override fun createFromParcel(parcel: Parcel): RecsMessage {
            return RecsMessage(parcel)
        }

        override fun newArray(size: Int): Array<RecsMessage?> {
            return arrayOfNulls(size)
        }
    }
}
