/*
 * Pairs a message with a nested Extensionss value and parcels both, handing the nested part to
 * Extensionss' own writeToParcel and CREATOR.
 */
package com.mobile.gro247.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseError(
    @SerializedName("message")  val msg: String,
    @SerializedName("extensions")  val extension: Extensionss) :Parcelable
{
    // Reads the message first and then lets Extensionss.CREATOR consume the rest, so this order
    // must stay in step with writeToParcel.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Extensionss.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        extension.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseError> {
        override fun createFromParcel(parcel: Parcel): ResponseError {
            return ResponseError(parcel)
        }

        override fun newArray(size: Int): Array<ResponseError?> {
            return arrayOfNulls(size)
        }
    }
}
