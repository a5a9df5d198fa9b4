/*
 * Carries one seller's prices, stock levels and tier prices. Gson fills it from the JSON keys in
 * the annotations, and it moves between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel handle the same seventeen fields in one fixed order, and CREATOR turns a
 * parcel back into an object through that constructor. Two properties take JSON keys that differ
 * from their names: indicator_field fills l3_indicator and l3_value fills l3_price.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SellerID(
    @SerializedName("sellerFinalPrice")
    val sellerFinalPrice: Double,
    @SerializedName("sellerId")
    val sellerId: Double,
    @SerializedName("sellerOnlyXLeftInStock")
    val sellerOnlyXLeftInStock: Int,
    @SerializedName("sellerMinSellQty")
    val sellerMinSellQty: Double,
    @SerializedName("sellerMinThresholdQty")
    val sellerMinThresholdQty: Double,
    @SerializedName("sellerName")
    val sellerName: String,
    @SerializedName("sellerQtyEanKg")
    val sellerQtyEanKg: Double,
    @SerializedName("sellerQtyEanUnit")
    val sellerQtyEanUnit: Double,
    @SerializedName("sellerRegularPrice")
    val sellerRegularPrice: Double,
    @SerializedName("sellerFinalPriceInclTax")
    val sellerFinalPriceInclTax: Double,
    @SerializedName("sellerRegularPriceInclTax")
    val sellerRegularPriceInclTax: Double,
    @SerializedName("sellerStockQty")
    val sellerStockQty: Int,
    @SerializedName("sellerStockStatus")
    val sellerStockStatus: Int,
    @SerializedName("sellerTierPrice")
    val sellerTierPrice: ArrayList<SellerTierPrice>,
    @SerializedName("display_strikethrough")
    val display_strikethrough: Boolean,
    @SerializedName("indicator_field")
    val l3_indicator: String,
    @SerializedName("l3_value")
    val l3_price: String
) : Parcelable {
    /**
     * Reads in declaration order. sellerName uses !! so a null string in the parcel throws
     * NullPointerException, while the last two strings fall back to empty. The SellerTierPrice
     * creator rebuilds the tier list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(SellerTierPrice)!!,
        parcel.readBoolean(),
        parcel.readString()?:"",
        parcel.readString()?:""
    )

    // Must write fields in the same order the Parcel constructor reads them
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(sellerFinalPrice)
        parcel.writeDouble(sellerId)
        parcel.writeInt(sellerOnlyXLeftInStock)
        parcel.writeDouble(sellerMinSellQty)
        parcel.writeDouble(sellerMinThresholdQty)
        parcel.writeString(sellerName)
        parcel.writeDouble(sellerQtyEanKg)
        parcel.writeDouble(sellerQtyEanUnit)
        parcel.writeDouble(sellerRegularPrice)
        parcel.writeDouble(sellerFinalPriceInclTax)
        parcel.writeDouble(sellerRegularPriceInclTax)
        parcel.writeInt(sellerStockQty)
        parcel.writeInt(sellerStockStatus)
        // Writes the list size, then each element through SellerTierPrice.writeToParcel, which is
        // the layout createTypedArrayList reads back.
        parcel.writeTypedList(sellerTierPrice)
        parcel.writeBoolean(display_strikethrough)
        parcel.writeString(l3_indicator)
        parcel.writeString(l3_price)
    }

    /**
     * Zero flags that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field it requires for Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<SellerID> {
        override fun createFromParcel(parcel: Parcel): SellerID {
            return SellerID(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SellerID?> {
            return arrayOfNulls(size)
        }
    }
}
