/*
 * Wraps a cart's minimum price together with the text found under the JSON key checkerror, which
 * Gson stores in the property named string. It is Parcelable, nests the CartMinimumPrice as its
 * own Parcelable, and compares and hashes by both fields.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartPriceRange(
    @SerializedName("minimum_price")
    val minimum_price: CartMinimumPrice?,
    @SerializedName("checkerror")
    val string: String?
) : Parcelable {
    /**
     * Reads the nested CartMinimumPrice first, using that class's loader, and then the string, in
     * the order writeToParcel writes them. readParcelable rebuilds the nested object through
     * CartMinimumPrice's own CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CartMinimumPrice::class.java.classLoader),
        parcel.readString()
    ) {
    }

    override fun toString(): String {
        return "CartPriceRange(minimum_price=$minimum_price, string=$string)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(minimum_price, flags)
        parcel.writeString(string)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartPriceRange> {
        override fun createFromParcel(parcel: Parcel): CartPriceRange {
            return CartPriceRange(parcel)
        }

        override fun newArray(size: Int): Array<CartPriceRange?> {
            return arrayOfNulls(size)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartPriceRange) return false

        if (minimum_price != other.minimum_price) return false
        if (string != other.string) return false

        return true
    }
    /**
     * Computes 31 * hash(minimum_price) + hash(string), with null counting as 0. For example, both
     * fields null gives 0, and a null price with string s gives s.hashCode().
     */
    override fun hashCode(): Int {
        var result = minimum_price?.hashCode() ?: 0
        result = 31 * result + (string?.hashCode() ?: 0)
        return result
    }


}
