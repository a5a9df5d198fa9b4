/*
 * Carries one shipping option from the server: carrier and method identifiers, availability, an
 * error message and three nested price objects, parsed by Gson and made Parcelable. Amount,
 * PriceExclTax and PriceInclTax are written as nested parcelables, so each must itself implement
 * Parcelable and read back in the same slot order.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailableShippingMethods(
    @SerializedName("amount")
    val amount: Amount,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("carrier_code")
    val carrier_code: String,
    @SerializedName("carrier_title")
    val carrier_title: String,
    @SerializedName("error_message")
    val error_message: String,
    @SerializedName("method_code")
    val method_code: String?,
    @SerializedName("method_title")
    val method_title: String,
    @SerializedName("price_excl_tax")
    val price_excl_tax: PriceExclTax,
    @SerializedName("price_incl_tax")
    val price_incl_tax: PriceInclTax
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. Each !! throws if a non-null field
     * comes back null, and only method_code may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Amount>(Amount::class.java.classLoader)!!,
        parcel.readBoolean(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readParcelable<PriceExclTax>(Amount::class.java.classLoader)!!,
        parcel.readParcelable<PriceInclTax>(Amount::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(amount, flags)
        parcel.writeBoolean(available)
        parcel.writeString(carrier_code)
        parcel.writeString(carrier_title)
        parcel.writeString(error_message)
        parcel.writeString(method_code)
        parcel.writeString(method_title)
        parcel.writeParcelable(price_excl_tax, flags)
        parcel.writeParcelable(price_incl_tax, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableShippingMethods> {
        override fun createFromParcel(parcel: Parcel): AvailableShippingMethods {
            return AvailableShippingMethods(parcel)
        }

        override fun newArray(size: Int): Array<AvailableShippingMethods?> {
            return arrayOfNulls(size)
        }
    }
}
