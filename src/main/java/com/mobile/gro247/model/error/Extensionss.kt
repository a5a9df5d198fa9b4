/*
 * Same shape as Extensions: a single category string read from JSON and parcelled as one string.
 */
package com.mobile.gro247.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Extensionss(
    @SerializedName("category")
    val category : String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
    }
    companion object CREATOR : Parcelable.Creator<Extensionss> {
        override fun createFromParcel(parcel: Parcel): Extensionss {
            // Must consume exactly the one string that writeToParcel wrote, or later fields in a
            // shared Parcel would be read from the wrong position.
            return Extensionss(parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<Extensionss?> {
            return arrayOfNulls(size)
        }
    }

}
