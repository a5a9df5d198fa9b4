/*
 * Maps one seller's offer for a product from JSON with Gson: the seller, its stock, regular and
 * final prices with and without tax, tier prices and display flags. It is also Parcelable, so it
 * can be passed between Android components. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order with the same encodings. CREATOR rebuilds an instance by
 * calling that constructor.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Sellers(
    @SerializedName("sellerId")
    val sellerId: Double,
    @SerializedName("sellerName")
    val sellerName: String,
    @SerializedName("sellerStockQty")
    val sellerStockQty: Double,
    @SerializedName("sellerStockStatus")
    val sellerStockStatus: Int,
    @SerializedName("sellerRegularPrice")
    val sellerRegularPrice: Double,
    @SerializedName("sellerFinalPrice")
    val sellerFinalPrice: Double,
    @SerializedName("sellerQtyEanUnit")
    val sellerQtyEanUnit: Double,
    @SerializedName("sellerQtyEanKg")
    val sellerQtyEanKg: Double,
    @SerializedName("sellerMinSellQty")
    val sellerMinSellQty: Double,
    @SerializedName("sellerMinThresholdQty")
    val sellerMinThresholdQty: Double,
    @SerializedName("sellerOnlyXLeftInStock")
    val sellerOnlyXLeftInStock: Double,
    @SerializedName("sellerTierPrice")
    val sellerTierPrice: ArrayList<SellerTierPriceDetails>,
    @SerializedName("sellerFinalPriceInclTax")
    val sellerFinalPriceInclTax: Double,
    @SerializedName("sellerRegularPriceInclTax")
    val sellerRegularPriceInclTax: Double,
    @SerializedName("display_strikethrough")
    val display_strikethrough: Boolean,
    @SerializedName("indicator_field")
    val l3_indicator: String,
    @SerializedName("l3_value")
    val l3_price: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any added or reordered
     * field must change both methods. Each readString()!! throws if a null string was written for
     * that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        // tier prices are written as a count followed by the bare items
        parcel.readInt().let { size ->
            ArrayList<SellerTierPriceDetails>(size).apply {
                // Each item is read straight from the parcel with SellerTierPriceDetails.CREATOR,
                // with no null marker per item. This matches the bare writeToParcel calls on the
                // writing side. For example, a count of 2 is followed by exactly two item records.
                repeat(size) { add(SellerTierPriceDetails.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(sellerId)
        parcel.writeString(sellerName)
        parcel.writeDouble(sellerStockQty)
        parcel.writeInt(sellerStockStatus)
        parcel.writeDouble(sellerRegularPrice)
        parcel.writeDouble(sellerFinalPrice)
        parcel.writeDouble(sellerQtyEanUnit)
        parcel.writeDouble(sellerQtyEanKg)
        parcel.writeDouble(sellerMinSellQty)
        parcel.writeDouble(sellerMinThresholdQty)
        parcel.writeDouble(sellerOnlyXLeftInStock)
        // Writes the size first so the reader knows how many items follow. An empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(sellerTierPrice.size)
        sellerTierPrice.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(sellerFinalPriceInclTax)
        parcel.writeDouble(sellerRegularPriceInclTax)
        // Stores the Boolean as an int, 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (display_strikethrough) 1 else 0)
        parcel.writeString(l3_indicator)
        parcel.writeString(l3_price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sellers> {
            override fun createFromParcel(parcel: Parcel): Sellers {
                return Sellers(parcel)
            }

            // Returns an array filled with nulls, to be filled in by the caller.
            override fun newArray(size: Int): Array<Sellers?> {
                return arrayOfNulls(size)
            }
        }
    }

}
