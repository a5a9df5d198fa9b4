/*
 * Carries the cart's minimum order amount, its message and whether an order is allowed, parsed by
 * Gson and passed between components as a Parcelable. Reading and writing must follow the same
 * field order.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MinimumOrderAmount(

    @SerializedName("minimum_order_amount")
    val minimum_order_amount: String?,

    @SerializedName("minimum_order_amount_message")
    val minimum_order_amount_message: String?,

    @SerializedName("is_order_allow")
    val is_order_allow: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(minimum_order_amount)
        parcel.writeString(minimum_order_amount_message)
        parcel.writeByte(if (is_order_allow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<MinimumOrderAmount> {
        override fun createFromParcel(parcel: Parcel): MinimumOrderAmount {
            return MinimumOrderAmount(parcel)
        }

        override fun newArray(size: Int): Array<MinimumOrderAmount?> {
            return arrayOfNulls(size)
        }
    }
}
