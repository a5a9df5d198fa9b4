/*
 * Holds one error's message and its Extensions, mapped from JSON by Gson and passable through
 * Android Parcels.
 */
package com.mobile.gro247.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("message")
    val msg : String,
    @SerializedName("extensions")
    val extension : Extensions
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(msg)
        // Extensions writes its category right after the message, so createFromParcel must read
        // the message first and then delegate to Extensions.CREATOR for the rest.
        extension.writeToParcel(out, flags)
    }
    companion object CREATOR : Parcelable.Creator<ErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorResponse {
            return ErrorResponse(parcel.readString()!!, Extensions.CREATOR.createFromParcel(parcel))
        }
        override fun newArray(size: Int): Array<ErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
