/*
 * Holds a final price value from JSON and parcels it as one double, written and read in a single
 * matching step.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Final_price(
        @SerializedName("value") val value: Double
):Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeDouble(value)
        }
        override fun describeContents(): Int {
                return 0
        }
        companion object CREATOR : Parcelable.Creator<Final_price> {
                override fun createFromParcel(parcel: Parcel): Final_price {
                        // The class has no field besides value, so one readDouble restores the
                        // whole object.
                        return Final_price(parcel.readDouble())
                }
                override fun newArray(size: Int): Array<Final_price?> {
                        return arrayOfNulls(size)
                }
        }
}
