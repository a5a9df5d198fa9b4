/*
 * Gson model of a category's nullable id, level and name, made Parcelable by hand so it can pass
 * through Android Parcels.
 */
package com.mobile.gro247.model.products.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Categories(
      @SerializedName("id")
      val id: String?,
      @SerializedName("level")
      val level: String?,
      @SerializedName("name")
      val name: String?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, and changing either order alone
     * mixes up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(level)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that static field to rebuild Categories from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Categories> {
        override fun createFromParcel(parcel: Parcel): Categories {
            return Categories(parcel)
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }
}
