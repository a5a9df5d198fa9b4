/*
 * Carries the cart's money totals as nine nullable doubles that Gson fills from the JSON keys
 * given by SerializedName, and lets them pass between Android components as a Parcelable.
 * writeToParcel stores the fields in one fixed order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartTotalPrices(
    @SerializedName("gross_amount")
    val gross_amount: Double?,
    @SerializedName("total_discount")
    val total_discount: Double?,
    @SerializedName("scheme_saving")
    val scheme_saving: Double?,
    @SerializedName("gross_amt_after_discount")
    val gross_amt_after_discount: Double?,
    @SerializedName("total_msrp")
    val total_msrp: Double?,
    @SerializedName("items_row_total")
    val items_row_total: Double?,
    @SerializedName("coupon_savings")
    val coupon_savings: Double?,
    @SerializedName("cart_savings")
    val cart_savings: Double?,
    @SerializedName("gross_amt_after_discount_including_tax")
    val gross_amt_after_discount_including_tax: Double?
): Parcelable {
    /**
     * Reads nine values in declaration order; a field that was null when written stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double) {
    }

    // All nine fields are written in declaration order, nulls included.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so a null is stored as a null marker and
        // readValue with as? Double gives null back. Swapping any two lines here without swapping
        // the matching reads would put values into the wrong fields.
        parcel.writeValue(gross_amount)
        parcel.writeValue(total_discount)
        parcel.writeValue(scheme_saving)
        parcel.writeValue(gross_amt_after_discount)
        parcel.writeValue(total_msrp)
        parcel.writeValue(items_row_total)
        parcel.writeValue(coupon_savings)
        parcel.writeValue(cart_savings)
        parcel.writeValue(gross_amt_after_discount_including_tax)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    /**
     * The companion must be named CREATOR, since Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<CartTotalPrices> {
        override fun createFromParcel(parcel: Parcel): CartTotalPrices {
            return CartTotalPrices(parcel)
        }

        override fun newArray(size: Int): Array<CartTotalPrices?> {
            return arrayOfNulls(size)
        }
    }
}
