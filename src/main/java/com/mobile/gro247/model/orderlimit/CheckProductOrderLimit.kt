/*
 * Holds one product's order limit from the order-limit check. Gson fills the four string fields
 * from JSON, and Parcelable support lets an instance pass between Android components.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.mobile.gro247.model.orderlimit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckProductOrderLimit(
    @SerializedName("product_id")
    val product_id: String,
    @SerializedName("product_sku")
    val product_sku: String,
    @SerializedName("available_limit")
    val available_limit: String,
    @SerializedName("frequency")
    val frequency: String,
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly, or values land in the wrong fields; a null
     * string makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_id)
        parcel.writeString(product_sku)
        parcel.writeString(available_limit)
        parcel.writeString(frequency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR object to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CheckProductOrderLimit> {
        override fun createFromParcel(parcel: Parcel): CheckProductOrderLimit {
            return CheckProductOrderLimit(parcel)
        }

        override fun newArray(size: Int): Array<CheckProductOrderLimit?> {
            return arrayOfNulls(size)
        }
    }
}
