/*
 * Describes one price tier, a final price and discount at a quantity, parsed from JSON and passed
 * through a Parcel. The Parcel constructor reads fields in the order writeToParcel writes them:
 * final price, discount, quantity.
 */
package com.mobile.gro247.model.products.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceTier(
    @SerializedName("final_price")
    val final_price: FinalPrice,
    @SerializedName("discount")
    val discount: Discount,
    @SerializedName("quantity")
    val quantity: Int
) : Parcelable {
    /**
     * The `!!` throws a NullPointerException if either nested object comes back null from the
     * Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(FinalPrice::class.java.classLoader)!!,
        parcel.readParcelable(Discount::class.java.classLoader)!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same order as the Parcel constructor reads them
        parcel.writeParcelable(final_price, flags)
        parcel.writeParcelable(discount, flags)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceTier> {
        override fun createFromParcel(parcel: Parcel): PriceTier {
            return PriceTier(parcel)

        }

        /**
         * Returns an array of the requested size with every slot null until filled.
         */
        override fun newArray(size: Int): Array<PriceTier?> {
            return arrayOfNulls(size)
        }
    }
}
