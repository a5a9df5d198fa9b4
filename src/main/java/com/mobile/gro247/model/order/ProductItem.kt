/*
 * ProductItem holds a product's price range, flags, msrp and sellers; Gson parses it, and it is
 * passed through Parcels. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, because a Parcel carries no field names. The nested Price_range and each
 * Sellers entry write their own fields inline at their position.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProductItem(
    @SerializedName("price_range")
    val price_range: Price_range,
    @SerializedName("is_hot_product")
    val is_hot_product: Boolean,
    @SerializedName("is_controlled_product")
    val is_controlled_product: Int?,
    @SerializedName("is_retailer_controlled_product")
    val is_retailer_controlled_product: Int?,
    @SerializedName("msrp")
    val msrp: Double,
    @SerializedName("sellers")
    val sellers: ArrayList<Sellers>
) : Parcelable {
    /**
     * Reads mirror writeToParcel. The first Int is the hot flag, and any non-zero value reads as
     * true. Each nullable Int reads a flag and, only if that flag is non-zero, a second Int. For
     * example, a null is_controlled_product uses one Int, and a value of 3 uses two.
     */
    constructor(parcel: Parcel) : this(
        Price_range.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readDouble(),
        // size prefix followed by each seller
        parcel.readInt().let { size ->
            ArrayList<Sellers>(size).apply {
                repeat(size) { add(Sellers.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        price_range.writeToParcel(parcel, flags)
        parcel.writeInt(if (is_hot_product) 1 else 0)
        // nullable ints are written as a presence flag followed by the value
        if (is_controlled_product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_controlled_product)
        }
        if (is_retailer_controlled_product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_retailer_controlled_product)
        }
        parcel.writeDouble(msrp)
        // The size prefix tells the reader how many sellers follow; two sellers write 2 and then
        // each seller's own fields.
        parcel.writeInt(sellers.size)
        sellers.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductItem> {
        override fun createFromParcel(parcel: Parcel): ProductItem {
            return ProductItem(parcel)
        }

        override fun newArray(size: Int): Array<ProductItem?> {
            return arrayOfNulls(size)
        }
    }

}
