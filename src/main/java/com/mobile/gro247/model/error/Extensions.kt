/*
 * Holds an error's category from JSON and writes it to a Parcel as a single string.
 */
package com.mobile.gro247.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Extensions(
    @SerializedName("category")
    val category : String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
    }
    companion object CREATOR : Parcelable.Creator<Extensions> {
        override fun createFromParcel(parcel: Parcel): Extensions {
            // Reads the one string that writeToParcel wrote; a null there makes the !! throw
            // NullPointerException.
            return Extensions(parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<Extensions?> {
            return arrayOfNulls(size)
        }
    }

}
