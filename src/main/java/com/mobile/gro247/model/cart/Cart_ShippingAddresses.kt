/*
 * Carries one cart shipping address's offered shipping methods through a Parcel: the secondary
 * constructor rebuilds the array that writeToParcel wrote, and CREATOR is what Android calls to
 * unparcel it.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One shipping address of the cart, with the shipping methods offered for it.
 */
data class Cart_ShippingAddresses(
    @SerializedName("available_shipping_methods")
    val available_shipping_methods: Array<AvailableShippingMethods>?
) : Parcelable {
    /**
     * Reads the array with the AvailableShippingMethods creator, mirroring writeTypedArray, so an
     * array written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArray(AvailableShippingMethods)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedArray(available_shipping_methods, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cart_ShippingAddresses> {
        override fun createFromParcel(parcel: Parcel): Cart_ShippingAddresses {
            return Cart_ShippingAddresses(parcel)
        }

        override fun newArray(size: Int): Array<Cart_ShippingAddresses?> {
            return arrayOfNulls(size)
        }
    }
}
