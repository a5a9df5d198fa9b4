/*
 * Carries a status code and message that Gson fills from keys of the same names, and can be passed
 * between Android components as a Parcelable.
 */
package com.mobile.gro247.model.marketconfig

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FirebaseBaseResponseData (
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("statusMessage")
    val statusMessage: String,
): Parcelable{

    /**
     * Writes the int before the string; createFromParcel reads them in that same order, so
     * changing either side alone would misread the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusCode)
        parcel.writeString(statusMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirebaseBaseResponseData> {
        override fun createFromParcel(parcel: Parcel): FirebaseBaseResponseData {
            return FirebaseBaseResponseData(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * The framework calls this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<FirebaseBaseResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
