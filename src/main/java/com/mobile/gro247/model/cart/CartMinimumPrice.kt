/*
 * Holds one minimum-price entry of a cart price range, which Gson fills from the keys
 * regular_price, final_price, discount and quantity; any absent key leaves its field null. The
 * object can be flattened into an Android Parcel, with the three nested price objects written as
 * Parcelables and quantity as a tagged value, and rebuilt through the CREATOR companion.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartMinimumPrice(
    @SerializedName("regular_price")
    val regular_price: CartRegularPrice?,
    @SerializedName("final_price")
    val final_price: CartFinalPrice?,
    @SerializedName("discount")
    val discount: CartMinimumPriceDiscount?,
    @SerializedName("quantity")
    val quantity: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CartRegularPrice::class.java.classLoader),
        parcel.readParcelable(CartMinimumPriceDiscount::class.java.classLoader),
        parcel.readParcelable(CartFinalPrice::class.java.classLoader),
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    override fun toString(): String {
        return "CartMinimumPrice(regular_price=$regular_price, final_price=$final_price, discount=$discount, quantity=$quantity)"
    }

    /**
     * Fields are written as regular_price, final_price, discount, then quantity. A Parcel carries
     * no field names, so reading back depends only on this order. writeParcelable stores a null
     * nested object as a marker that reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(regular_price, flags)
        parcel.writeParcelable(final_price, flags)
        parcel.writeParcelable(discount, flags)
        parcel.writeValue(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartMinimumPrice) return false

        if (regular_price != other.regular_price) return false
        if (final_price != other.final_price) return false
        if (discount != other.discount) return false
        if (quantity != other.quantity) return false

        return true
    }
    /**
     * Each field's hash is folded in as result = 31 * result + h, with a null field counting as 0,
     * so an instance whose fields are all null hashes to 0. The fields match those in equals, so
     * equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = regular_price?.hashCode() ?: 0
        result = 31 * result + (final_price?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<CartMinimumPrice> {
        override fun createFromParcel(parcel: Parcel): CartMinimumPrice {
            return CartMinimumPrice(parcel)
        }

        override fun newArray(size: Int): Array<CartMinimumPrice?> {
            return arrayOfNulls(size)
        }
    }


}
