/*
 * Tax-inclusive discount amount with the same value-and-currency shape as the plain discount
 * amount; both strings are nullable and parcelled by hand.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartDiscountAmountInclTax(

    @SerializedName("value")
    val value: String?,
    @SerializedName("currency")
    val currency: String?
) : Parcelable{
    /**
     * Field order here must match writeToParcel: value first, then currency.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null strings are written as they are, and readString returns null for them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartDiscountAmountInclTax> {
        override fun createFromParcel(parcel: Parcel): CartDiscountAmountInclTax {
            return CartDiscountAmountInclTax(parcel)
        }

        override fun newArray(size: Int): Array<CartDiscountAmountInclTax?> {
            return arrayOfNulls(size)
        }
    }
}
