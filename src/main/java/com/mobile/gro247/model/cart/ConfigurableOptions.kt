/*
 * Carries a cart line's chosen option label through a Parcel; CREATOR calls the Parcel
 * constructor, which reads back the one string that writeToParcel wrote.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A configurable option chosen for a cart line; callers show its value_label as the item variant.
 */
data class ConfigurableOptions(
    @SerializedName("value_label")
    val value_label: String?
) : Parcelable {
    /**
     * Reads the single string from the same position writeToParcel put it, and a null label is
     * written and read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value_label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigurableOptions> {
        override fun createFromParcel(parcel: Parcel): ConfigurableOptions {
            return ConfigurableOptions(parcel)
        }

        override fun newArray(size: Int): Array<ConfigurableOptions?> {
            return arrayOfNulls(size)
        }
    }
}
