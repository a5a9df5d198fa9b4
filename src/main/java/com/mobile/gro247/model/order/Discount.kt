/*
 * Holds the amount_off value of a discount from JSON and parcels it as a single double.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Discount(
        @SerializedName("amount_off") val amount_off: Double
):Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeDouble(amount_off)
        }
        override fun describeContents(): Int {
                return 0
        }
        companion object CREATOR : Parcelable.Creator<Discount> {
                override fun createFromParcel(parcel: Parcel): Discount {
                        // Reads back the one double that writeToParcel wrote, so the parcel holds
                        // nothing else for this object.
                        return Discount(parcel.readDouble())
                }
                override fun newArray(size: Int): Array<Discount?> {
                        return arrayOfNulls(size)
                }
        }
}
