/*
 * Holds a shipping tax value and its currency from Gson, and writes them to an Android Parcel with
 * the double stored through writeValue, so that a null survives.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingTax(

	@field:SerializedName("value")
	val value: Double?,

	@field:SerializedName("currency")
	val currency: String?
) :Parcelable{
	/**
	 * readValue gives back null where null was written, and as? Double yields null rather than
	 * throwing on any other type; the currency string follows.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readValue(Double::class.java.classLoader) as? Double,
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(value)
		parcel.writeString(currency)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ShippingTax> {
		override fun createFromParcel(parcel: Parcel): ShippingTax {
			return ShippingTax(parcel)
		}

		override fun newArray(size: Int): Array<ShippingTax?> {
			return arrayOfNulls(size)
		}
	}

}
