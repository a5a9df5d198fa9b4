/*
 * Holds the available delivery dates from the "available_delivery_dates" key. Equality, hashing
 * and text are built from the array's contents.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Cart_(
    @SerializedName("available_delivery_dates")
    val available_delivery_dates: Array<AvailableDeliveryDate>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Cart_

        // Arrays compare by identity, so contentEquals lets two instances holding equal dates
        // compare equal, matching contentHashCode below.
        if (!available_delivery_dates.contentEquals(other.available_delivery_dates)) return false

        return true
    }

    override fun hashCode(): Int {
        return available_delivery_dates.contentHashCode()
    }

    override fun toString(): String {
        return "Cart_(available_delivery_dates=${available_delivery_dates.contentToString()})"
    }
}
