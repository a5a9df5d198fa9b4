/*
 * Holds the response's "cart" object and parcels it by hand, so the Parcel constructor must read
 * back exactly what writeToParcel writes.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartDetailsResponseData(
    @SerializedName("cart")
    val customerCart: CustomerCartDetails?

) : Parcelable {
    /**
     * The nested class's class loader lets the parcel find that class's creator, and a null cart
     * written out reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CustomerCartDetails::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(customerCart, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Parcelable framework looks the creator up by that name.
     */
    companion object CREATOR : Parcelable.Creator<CartDetailsResponseData> {
        override fun createFromParcel(parcel: Parcel): CartDetailsResponseData {
            return CartDetailsResponseData(parcel)
        }

        override fun newArray(size: Int): Array<CartDetailsResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
