/*
 * Describes one line of the cart, with its product, quantity, prices, options and promotion
 * strings, as Gson maps it from JSON and as Android passes it in a Parcel. The Parcel constructor
 * reads the thirteen values in the order writeToParcel writes them, and CREATOR builds instances
 * through that constructor.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartItems(
    @SerializedName("id")
    val id: String?,
    @SerializedName("variant_sku")
    val variant_sku: String,
    @SerializedName("cart_product_margin")
    val cart_product_margin: Array<CartProductMargin>?,
    @SerializedName("quantity")
    var quantity: Double?,
    var hotSkuQuantity: Double?,
    @SerializedName("product")
    val product: CartProduct?,
    @SerializedName("prices")
    val prices: CartItemPrices?,
    @SerializedName("__typename")
    val __typename: String?,
    @SerializedName("configurable_options")
    val configurable_options: Array<ConfigurableOptions>?,
    @SerializedName("selected_uom")
    val selected_uom: String?,
    @SerializedName("is_promo_product")
    val is_promo_product: String?,
    @SerializedName("total_free_amount")
    val total_free_amount: String?,
    @SerializedName("afptc_promo_cart_msg")
    val afptc_promo_cart_msg: String?
): Parcelable {

    /**
     * A null variant_sku from the parcel becomes an empty string to fit the non-null field; the
     * two Doubles come back through readValue, so a null that was written stays null and any
     * non-Double value also becomes null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.createTypedArray(CartProductMargin),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readParcelable(CartProduct::class.java.classLoader),
        parcel.readParcelable(CartItemPrices::class.java.classLoader),
        parcel.readString(),
        parcel.createTypedArray(ConfigurableOptions),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(variant_sku)
        // writeTypedArray marks a null array, so createTypedArray on the read side returns null
        // instead of an empty array.
        parcel.writeTypedArray(cart_product_margin, flags)
        parcel.writeValue(quantity)
        // hotSkuQuantity has no SerializedName annotation but is still written here, so it
        // survives parceling while its JSON key follows Gson's field naming.
        parcel.writeValue(hotSkuQuantity)
        parcel.writeParcelable(product, flags)
        parcel.writeParcelable(prices, flags)
        parcel.writeString(__typename)
        parcel.writeTypedArray(configurable_options, flags)
        parcel.writeString(selected_uom)
        parcel.writeString(is_promo_product)
        parcel.writeString(total_free_amount)
        parcel.writeString(afptc_promo_cart_msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItems> {
        override fun createFromParcel(parcel: Parcel): CartItems {
            return CartItems(parcel)
        }

        override fun newArray(size: Int): Array<CartItems?> {
            return arrayOfNulls(size)
        }
    }
}
