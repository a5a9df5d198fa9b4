/*
 * Models one order line item that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel flattens every field, including the nested
 * ProductItem, into a fixed sequence. The Parcel constructor, reached through CREATOR, reads them
 * back in that exact order, so both lists must change together.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemsDetails(
    @SerializedName("sku") val sku: String,
    @SerializedName("title") val title: String,
    @SerializedName("qty") var qty: Int,
    @SerializedName("price") val price: Double,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("mrp") val mrp: Double,
    @SerializedName("margin") val margin: Double,
    @SerializedName("id") val id: Int,
    @SerializedName("row_total_incl_tax") var row_total_incl_tax: Double,
    @SerializedName("discount_amount") val discount_amount: Double,
    @SerializedName("product") val product: ProductItem,
    @SerializedName("is_visible") val is_visible: Boolean,
    @SerializedName("is_promo_product") val is_promo_product: Int?,
    @SerializedName("regular_price_incl_tax") val regularPriceInclTax: Double?

) : Parcelable {
    /**
     * Reads the values by position, so the order must match writeToParcel. readString()!! throws
     * if a string slot holds null, and the product's own fields are read inline before the
     * trailing flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        ProductItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) false else true,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble()

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(title)
        parcel.writeInt(qty)
        parcel.writeDouble(price)
        parcel.writeString(thumbnail)
        parcel.writeDouble(mrp)
        parcel.writeDouble(margin)
        parcel.writeInt(id)
        parcel.writeDouble(row_total_incl_tax)
        parcel.writeDouble(discount_amount)
        // The product is written inline with no length or marker, so ProductItem's reader must
        // consume exactly what its writer produced, or every later field shifts.
        product.writeToParcel(parcel, flags)
        parcel.writeInt(if (is_visible) 1 else 0)
        // Each nullable field is written as a presence flag: 0 alone for null, or 1 followed by
        // the value, so is_promo_product 3 is written as 1, then 3.
        when (is_promo_product) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(is_promo_product)
            }

        }
        when (regularPriceInclTax) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(regularPriceInclTax)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which the companion's name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<ItemsDetails> {
        override fun createFromParcel(parcel: Parcel): ItemsDetails {
            return ItemsDetails(parcel)
        }

        override fun newArray(size: Int): Array<ItemsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
