/*
 * Holds a cart's price breakdown, which Gson fills from JSON by key, and lets it travel between
 * Android components through a Parcel. writeToParcel flattens the thirteen properties in one fixed
 * sequence. The Parcel constructor reads them back in that same sequence. CREATOR's
 * createFromParcel is the entry point that calls that constructor.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName sits on the backing field, where Gson reads it. Every property is nullable,
 * so a key absent from the JSON leaves its property null.
 */
data class CartPrices(
    @field:SerializedName("cart_total_prices")
    val cart_total_prices: Array<CartTotalPrices>?,
    @field:SerializedName("applied_taxes")
    val applied_taxes: Array<AppliedTaxes>?,
    @field:SerializedName("subtotal_including_tax")
    val subtotal_including_tax: SubtotalIncludingTax?,
    @field:SerializedName("subtotal_excluding_tax")
    val subtotal_excluding_tax: SubtotalExcludingTax?,
    @field:SerializedName("price_off")
    val price_off: PriceOff?,
    @field:SerializedName("discounts")
    val discounts: Array<CartDiscounts?>?,
    @field:SerializedName("vn_cart_total_prices")
    val vn_cart_total_prices: Array<VnCartTotalPrices>?,
    @field:SerializedName("grand_total")
    val grand_total: CartGrandTotal?,
    @field:SerializedName("shipping_amount")
    val shipping_amount: ShippingAmount?,
    @field:SerializedName("shipping_discount")
    val shipping_discount: ShippingDiscount?,
    @field:SerializedName("shipping_tax")
    val shipping_tax: ShippingTax?,
    @field:SerializedName("shipping_prices_incl_tax")
    val shipping_prices_incl_tax: ShippingPricesInclTax?,
    @field:SerializedName("pk_cart_total_prices")
    val pk_cart_total_prices: Array<PKCartTotalPrices>?
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them, since a Parcel has no field
     * names; reordering either side shifts every later value. A null array written here is read
     * back as null, matching the nullable properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArray(CartTotalPrices),
        parcel.createTypedArray(AppliedTaxes),
        parcel.readParcelable(SubtotalIncludingTax::class.java.classLoader),
        parcel.readParcelable(SubtotalExcludingTax::class.java.classLoader),
        parcel.readParcelable(PriceOff::class.java.classLoader),
        parcel.createTypedArray(CartDiscounts),
        parcel.createTypedArray(VnCartTotalPrices),
        parcel.readParcelable(CartGrandTotal::class.java.classLoader),
        parcel.readParcelable(ShippingAmount::class.java.classLoader),
        parcel.readParcelable(ShippingDiscount::class.java.classLoader),
        parcel.readParcelable(ShippingTax::class.java.classLoader),
        parcel.readParcelable(ShippingPricesInclTax::class.java.classLoader),
        parcel.createTypedArray(PKCartTotalPrices)
    ) {
    }

    /**
     * writeTypedArray writes a length, or a null marker when the array is null, and then each
     * element through its own writeToParcel. writeParcelable writes the object's class name before
     * its content so the reader can pick the right creator. flags is passed through unchanged to
     * every nested write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedArray(cart_total_prices, flags)
        parcel.writeTypedArray(applied_taxes, flags)
        parcel.writeParcelable(subtotal_including_tax, flags)
        parcel.writeParcelable(subtotal_excluding_tax, flags)
        parcel.writeParcelable(price_off, flags)
        // discounts may hold null elements, and writeTypedArray marks each of them so
        // createTypedArray restores a null in the same slot.
        parcel.writeTypedArray(discounts, flags)
        parcel.writeTypedArray(vn_cart_total_prices, flags)
        parcel.writeParcelable(grand_total, flags)
        parcel.writeParcelable(shipping_amount, flags)
        parcel.writeParcelable(shipping_discount, flags)
        parcel.writeParcelable(shipping_tax, flags)
        parcel.writeParcelable(shipping_prices_incl_tax, flags)
        parcel.writeTypedArray(pk_cart_total_prices, flags)
    }

    /**
     * Returns 0 as this object's content flags, whatever the nested values hold.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field with that name, which is where
     * Android looks up a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<CartPrices> {
        override fun createFromParcel(parcel: Parcel): CartPrices {
            return CartPrices(parcel)
        }

        /**
         * Yields an array of nulls that the Parcel code fills element by element when it rebuilds
         * an array of CartPrices.
         */
        override fun newArray(size: Int): Array<CartPrices?> {
            return arrayOfNulls(size)
        }
    }


}
