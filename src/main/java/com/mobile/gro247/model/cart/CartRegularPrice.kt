/*
 * Holds a cart price as a nullable amount and currency string, parsed from JSON by its
 * SerializedName keys and sent between Android components as a Parcelable.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartRegularPrice(
    @SerializedName("value")
    val value: Double?,
    @SerializedName("currency")
    val currency: String?,

    ): Parcelable {
    /**
     * The reads follow the write order of value, then currency. A null value or currency is
     * restored as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
    ) {
    }

    /**
     * writeValue stores a type tag before the number, which lets the constructor's as? Double cast
     * tell a stored null apart from 0.0; writeDouble has no such tag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(value)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartRegularPrice> {
        override fun createFromParcel(parcel: Parcel): CartRegularPrice {
            return CartRegularPrice(parcel)
        }

        override fun newArray(size: Int): Array<CartRegularPrice?> {
            return arrayOfNulls(size)
        }
    }
}
