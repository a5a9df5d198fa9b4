/*
 * Holds a cart discount as an absolute amount_off and a percent_off, both nullable Doubles filled
 * by Gson, and moves it through an Android Parcel by way of the CREATOR companion and the Parcel
 * constructor.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartMinimumPriceDiscount(
    @SerializedName("amount_off")
    val amount_off: Double?,
    @SerializedName("percent_off")
    val percent_off: Double?
) : Parcelable {
    /**
     * Reads the two values in the order writeToParcel stores them. readValue returns null for a
     * value written as null, and as? Double turns any non-Double result into null instead of
     * throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    override fun toString(): String {
        return "CartMinimumPriceDiscount(amount_off=$amount_off, percent_off=$percent_off)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(amount_off)
        parcel.writeValue(percent_off)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartMinimumPriceDiscount> {
        override fun createFromParcel(parcel: Parcel): CartMinimumPriceDiscount {
            return CartMinimumPriceDiscount(parcel)
        }

        override fun newArray(size: Int): Array<CartMinimumPriceDiscount?> {
            return arrayOfNulls(size)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartMinimumPriceDiscount) return false

        if (amount_off != other.amount_off) return false
        if (percent_off != other.percent_off) return false

        return true
    }
}
