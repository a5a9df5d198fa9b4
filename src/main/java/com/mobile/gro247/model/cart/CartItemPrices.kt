/*
 * Groups the four nullable price parts of one cart line, filled by Gson from the JSON keys in the
 * SerializedName annotations and made Parcelable so Android can carry it between components; the
 * Parcel constructor, writeToParcel and CREATOR together form the round trip.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartItemPrices(
    @SerializedName("total_item_discount")
    val total_item_discount: TotalItemDiscount?,
    @SerializedName("row_total")
    val row_total: RowTotal?,
    @SerializedName("row_total_including_tax")
    val row_total_including_tax: RowTotal?,
    @SerializedName("price")
    val price: CartItemPrice?
):Parcelable{

    /**
     * Reads the four parts in the same order writeToParcel writes them; changing the order on only
     * one side would hand each value to the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<TotalItemDiscount>(TotalItemDiscount::class.java.classLoader),
        parcel.readParcelable(RowTotal::class.java.classLoader),
        parcel.readParcelable(RowTotal::class.java.classLoader),
        parcel.readParcelable(CartItemPrice::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(total_item_discount, flags)
        parcel.writeParcelable(row_total, flags)
        parcel.writeParcelable(row_total_including_tax, flags)
        parcel.writeParcelable(price, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItemPrices> {
        override fun createFromParcel(parcel: Parcel): CartItemPrices {
            return CartItemPrices(parcel)
        }

        override fun newArray(size: Int): Array<CartItemPrices?> {
            return arrayOfNulls(size)
        }
    }
}
