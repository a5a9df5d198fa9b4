/*
 * Pairs a product with its variant attributes, read from the JSON keys "product" and "attributes".
 * Parcelable support is declared through a Parcel constructor and CREATOR.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.products.product.Product
import com.mobile.gro247.model.products.product.VariantAttributes

data class CartVariants(
	@SerializedName("product")
	val product: Product,
	@SerializedName("attributes")
	val variantAttributes: List<VariantAttributes>,
	): Parcelable {
	/**
	 * Reads the product first, then a typed list built by VariantAttributes.CREATOR. The !! makes
	 * either null result throw NullPointerException.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readParcelable(Product::class.java.classLoader)!!,
		parcel.createTypedArrayList(VariantAttributes.CREATOR)!!
	) {
	}

	// Nothing is written to the parcel.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
	}

	override fun describeContents(): Int {
		return 0
	}
	companion object CREATOR : Parcelable.Creator<CartVariants> {
		override fun createFromParcel(parcel: Parcel): CartVariants {
			return CartVariants(parcel)
		}

		override fun newArray(size: Int): Array<CartVariants?> {
			return arrayOfNulls(size)
		}
	}

	override fun toString(): String {
		return "CartVariants(product=$product, variantAttributes=$variantAttributes)"
	}

}
