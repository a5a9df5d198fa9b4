/*
 * Carries a shipping amount and its currency, as read by Gson, and lets Android components pass it
 * as a Parcelable.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingAmount(

	@field:SerializedName("value")
	val value: Double?,

	@field:SerializedName("currency")
	val currency: String?
): Parcelable {
	/**
	 * Reads the fields in the order writeToParcel writes them, and any nonzero flag byte means a
	 * double follows.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readByte().toInt() != 0) parcel.readDouble() else null,
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A presence byte comes before the double so that a null value survives the round trip.
		// For a value of 12.5 the parcel holds 1, 12.5 and then the currency, while a null value
		// leaves only 0 and the currency.
		parcel.writeByte(if (value != null) 1 else 0)
		if (value != null) {
			parcel.writeDouble(value)
		}
		parcel.writeString(currency)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ShippingAmount> {
		override fun createFromParcel(parcel: Parcel): ShippingAmount {
			return ShippingAmount(parcel)
		}

		override fun newArray(size: Int): Array<ShippingAmount?> {
			return arrayOfNulls(size)
		}
	}
}
