/*
 * Holds one cart item's price as an optional amount and currency taken from JSON by Gson, with
 * Parcelable support for passing it between Android components.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartItemPrice(
    @SerializedName("value")
    val value: Double?,
    @SerializedName("currency")
    val currency: String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeValue(value)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by name when unparceling; createFromParcel passes the parcel
     * to the parcel constructor, which reads value and then currency.
     */
    companion object CREATOR : Parcelable.Creator<CartItemPrice> {
        override fun createFromParcel(parcel: Parcel): CartItemPrice {
            return CartItemPrice(parcel)
        }

        override fun newArray(size: Int): Array<CartItemPrice?> {
            return arrayOfNulls(size)
        }
    }
}
