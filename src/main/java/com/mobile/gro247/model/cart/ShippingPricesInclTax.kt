/*
 * Holds the shipping amount, shipping discount amount and tax rate, each including tax and each
 * nullable, and moves them through an Android Parcel. Unlike the flag-byte classes, it uses
 * writeValue and readValue, which tag each value with its type, so a null needs no separate
 * marker.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingPricesInclTax(

	@field:SerializedName("shipping_amount_incl_tax")
	val shipping_amount_incl_tax: Double?,

	@field:SerializedName("shipping_discount_amount_incl_tax")
	val shipping_discount_amount_incl_tax: Double?,

	@field:SerializedName("shipping_tax_rate")
	val shipping_tax_rate: Double?
) : Parcelable {
	/**
	 * Reads three nullable doubles in declaration order: amount, discount amount, tax rate. This order must
	 * match writeToParcel, since a Parcel holds no field names.
	 */
	constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
		parcel.readValue(Double::class.java.classLoader) as? Double,
		parcel.readValue(Double::class.java.classLoader) as? Double) {
	}

	/**
	 * The order here must stay amount, discount, tax rate to match the constructor. Because all
	 * three are Double, swapping two lines would exchange their values on read without any error.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(shipping_amount_incl_tax)
		parcel.writeValue(shipping_discount_amount_incl_tax)
		parcel.writeValue(shipping_tax_rate)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android rebuilds Parcelables through the static field named CREATOR. newArray returns an
	 * array of nulls for the framework to fill.
	 */
	companion object CREATOR : Parcelable.Creator<ShippingPricesInclTax> {
		override fun createFromParcel(parcel: Parcel): ShippingPricesInclTax {
			return ShippingPricesInclTax(parcel)
		}

		override fun newArray(size: Int): Array<ShippingPricesInclTax?> {
			return arrayOfNulls(size)
		}
	}
}
