/*
 * Money amount of a cart discount, with value and currency kept as the nullable strings read from
 * JSON and parcelled by hand as two strings in a fixed order.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartDiscountAmount(
    @SerializedName("value")
    val value: String?,
    @SerializedName("currency")
    val currency: String?
) : Parcelable {
    /**
     * Reads value and then currency, matching the write order in writeToParcel; swapping either
     * side would swap the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartDiscountAmount> {
        override fun createFromParcel(parcel: Parcel): CartDiscountAmount {
            return CartDiscountAmount(parcel)
        }

        override fun newArray(size: Int): Array<CartDiscountAmount?> {
            return arrayOfNulls(size)
        }
    }
}
