/*
 * Holds cart price totals that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The JSON key "default_retailer_margin" is mapped to
 * pk_retailer_margin. writeToParcel writes three doubles and then the nested CartMargin. The
 * Parcel constructor reads them back in that same order, and CREATOR builds each instance through
 * that constructor.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PKCartTotalPrices(
    @SerializedName("total_msrp")
    val total_msrp: Double,
    @SerializedName("default_retailer_margin")
    val pk_retailer_margin: Double,
    @SerializedName("offer_savings")
    val offer_savings: Double,
    @SerializedName("cart_margin")
    val cart_margin: CartMargin,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side would
     * put the doubles into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readParcelable(CartMargin::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(total_msrp)
        parcel.writeDouble(pk_retailer_margin)
        parcel.writeDouble(offer_savings)
        parcel.writeParcelable(cart_margin, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PKCartTotalPrices> {
        override fun createFromParcel(parcel: Parcel): PKCartTotalPrices {
            return PKCartTotalPrices(parcel)
        }

        override fun newArray(size: Int): Array<PKCartTotalPrices?> {
            return arrayOfNulls(size)
        }
    }
}
