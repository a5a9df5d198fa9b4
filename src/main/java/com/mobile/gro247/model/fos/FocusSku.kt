/*
 * Carries a SKU and its priority, both strings, that Gson reads from JSON and that Android
 * components pass to each other as a Parcelable.
 */
package com.mobile.gro247.model.fos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FocusSku(
    @SerializedName("sku")
    val sku : String,
    @SerializedName("priority")
    val priority : String

) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null string from the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The write order must match the secondary constructor's reads: sku first, then priority.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FocusSku> {
        override fun createFromParcel(parcel: Parcel): FocusSku {
            return FocusSku(parcel)
        }

        override fun newArray(size: Int): Array<FocusSku?> {
            return arrayOfNulls(size)
        }

    }


}
