/*
 * Holds the total discount on cart items as a nullable Double amount plus currency, parsed by Gson
 * and Parcelable; unlike the subtotal classes, value is numeric, so it goes through writeValue and
 * readValue.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TotalItemDiscount(
    @SerializedName("value")
    val value: Double?,
    @SerializedName("currency")
    val currency: String?
) : Parcelable {

    /**
     * readValue returns Any?, and the as? cast turns it into Double? rather than throwing on null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null value readable without shifting the following fields
        parcel.writeValue(value)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalItemDiscount> {
        override fun createFromParcel(parcel: Parcel): TotalItemDiscount {
            return TotalItemDiscount(parcel)
        }

        override fun newArray(size: Int): Array<TotalItemDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
