/*
 * Carries a cart notification message and a max_order_total, both kept as the strings Gson reads
 * from JSON, and can be passed between Android components as a Parcelable.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartNotification(
    @SerializedName("cart_notification_message")
    val cart_notification_message: String?,
    @SerializedName("max_order_total")
    val max_order_total: String?
) : Parcelable {
    /**
     * Reads the message, then max_order_total, matching the order in writeToParcel. readString
     * gives back null for a string written as null, so absent values survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun toString(): String {
        return "CartNotification(cart_notification_message=$cart_notification_message, max_order_total=$max_order_total)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cart_notification_message)
        parcel.writeString(max_order_total)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild this class from a Parcel. newArray returns an array of the requested size filled
     * with nulls.
     */
    companion object CREATOR : Parcelable.Creator<CartNotification> {
        override fun createFromParcel(parcel: Parcel): CartNotification {
            return CartNotification(parcel)
        }

        override fun newArray(size: Int): Array<CartNotification?> {
            return arrayOfNulls(size)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartNotification) return false

        if (cart_notification_message != other.cart_notification_message) return false
        if (max_order_total != other.max_order_total) return false

        return true
    }

}
