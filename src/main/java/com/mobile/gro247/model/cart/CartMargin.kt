/*
 * Holds a margin as an amount and a percentage, both optional, mapped by Gson from JSON and passed
 * between Android components through a Parcel.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartMargin(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("percentage")
    val percentage: Double?
):Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    /**
     * writeValue tags each value with its type, so a null amount or percentage is read back as
     * null rather than zero by the constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(amount)
        parcel.writeValue(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartMargin> {
        override fun createFromParcel(parcel: Parcel): CartMargin {
            return CartMargin(parcel)
        }

        override fun newArray(size: Int): Array<CartMargin?> {
            return arrayOfNulls(size)
        }
    }
}
