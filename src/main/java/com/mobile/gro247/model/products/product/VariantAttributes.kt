/*
 * Carries a label and code pair that Gson fills from JSON and that Android can pass through a
 * Parcel.
 */
package com.mobile.gro247.model.products.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VariantAttributes(


    @SerializedName("label") val label: String,

    @SerializedName("code") val code: String,

) : Parcelable {
    /**
     * Reads label then code, matching the order writeToParcel writes them; a null string throws at
     * the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances from a Parcel through this CREATOR, which calls the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<VariantAttributes> {
        override fun createFromParcel(parcel: Parcel): VariantAttributes {
            return VariantAttributes(parcel)
        }

        override fun newArray(size: Int): Array<VariantAttributes?> {
            return arrayOfNulls(size)
        }
    }


}
