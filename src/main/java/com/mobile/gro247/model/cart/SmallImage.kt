/*
 * Holds an image URL parsed by Gson and makes it Parcelable, so it can travel in Intents or
 * Bundles.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallImage(
    @SerializedName("url")
    val url: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing url survives the round trip as null.
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmallImage> {
        override fun createFromParcel(parcel: Parcel): SmallImage {
            return SmallImage(parcel)
        }

        override fun newArray(size: Int): Array<SmallImage?> {
            return arrayOfNulls(size)
        }
    }
}
