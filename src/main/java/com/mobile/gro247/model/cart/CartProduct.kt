/*
 * Holds one product entry of a cart response, filled by Gson through the SerializedName keys, and
 * lets it travel between Android components as a Parcelable. writeToParcel writes all nineteen
 * fields in declaration order, and the parcel constructor reads them back in exactly that order.
 * Adding, removing or reordering a field therefore means changing both places together. CREATOR,
 * which Android finds by the companion's name, builds instances through that constructor.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.products.product.Categories
import com.mobile.gro247.model.products.product.PriceTier

/**
 * The data class's equals and hashCode compare price_tiers and categories by array reference, not
 * by their contents.
 */
data class CartProduct(
    @SerializedName("sellers")
    val sellers: ArrayList<SellerID>,
    @SerializedName("max_sale_qty")
    val max_sale_qty: Float?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("msrp")
    val msrp: Double?,
    @SerializedName("margin")
    val margin: String?,
    @SerializedName("principleName")
    val principleName: String?,
    @SerializedName("margin_percentage")
    val margin_percentage: String?,
    @SerializedName("small_image")
    val small_image: SmallImage?,
    @SerializedName("price_range")
    val price_range: CartPriceRange?,
    @SerializedName("price_tiers")
    val price_tiers: Array<PriceTier>?,
    @SerializedName("variants")
    var variants: List<CartVariants>,
    @SerializedName("attributes")
    val attributesItem: List<CartAttributes>,
    @SerializedName("id")
    val id: String?,
    @SerializedName("categories")
    val categories: Array<Categories>,
    @SerializedName("product_id")
    val product_id: String,
    @SerializedName("is_fos_controlled_product")
    val isFosControlledProduct: Int?,
    @SerializedName("is_retailer_controlled_product")
    val isRetailerControlledProduct: Int?,
    @SerializedName("user_group")
    val userGroup: String?,
) : Parcelable {
    /**
     * Reads with !! on sellers, variants, attributes, categories and product_id, so a parcel
     * holding null for any of them throws here. The two flag Ints are read as plain ints, so they
     * never come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(SellerID)!!,
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SmallImage::class.java.classLoader),
        parcel.readParcelable(CartPriceRange::class.java.classLoader),
        parcel.createTypedArray(PriceTier.CREATOR),
        parcel.createTypedArrayList(CartVariants)!!,
        parcel.createTypedArrayList(CartAttributes)!!,
        parcel.readString(),
        parcel.createTypedArray(Categories)!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(sellers)
        parcel.writeValue(max_sale_qty)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeValue(msrp)
        parcel.writeString(margin)
        parcel.writeString(principleName)
        parcel.writeString(margin_percentage)


        // Nested objects are read back with their own class's loader, and a null small_image or
        // price_range round-trips as null.
        parcel.writeParcelable(small_image, flags)
        parcel.writeParcelable(price_range, flags)
        parcel.writeTypedArray(price_tiers, flags)
        parcel.writeTypedList(variants)
        parcel.writeTypedList(attributesItem)
        parcel.writeString(id)
        parcel.writeTypedArray(categories, flags)
        parcel.writeString(product_id)
        // A null flag is written as 0, so after a round trip null and 0 cannot be told apart; for
        // example, a null isFosControlledProduct comes back as 0.
        parcel.writeInt(isFosControlledProduct ?: 0)
        parcel.writeInt(isRetailerControlledProduct ?: 0)
        parcel.writeString(userGroup)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartProduct> {
        override fun createFromParcel(parcel: Parcel): CartProduct {
            return CartProduct(parcel)
        }

        override fun newArray(size: Int): Array<CartProduct?> {
            return arrayOfNulls(size)
        }
    }
}
