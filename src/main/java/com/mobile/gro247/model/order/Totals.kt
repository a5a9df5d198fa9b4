/*
 * Holds an order's tax, discount and shipping amounts, which Gson parses and Android can pass
 * between components as a Parcel.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Totals(
    @SerializedName("tax")
    val tax: Double,
    @SerializedName("discount")
    val discount: Double,
    @SerializedName("shipping")
    val shipping: Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Totals> {
        override fun createFromParcel(parcel: Parcel): Totals {
            // Reads the doubles in the order tax, discount, shipping to match writeToParcel,
            // because any mismatch would mix up the amounts.
            return Totals(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Totals?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(tax)
        parcel.writeDouble(discount)
        parcel.writeDouble(shipping)
    }

    override fun describeContents(): Int {
        return 0
    }
}
