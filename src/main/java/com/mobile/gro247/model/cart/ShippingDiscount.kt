/*
 * Carries a shipping discount value and currency from Gson, and flattens them into an Android
 * Parcel using the same null-flag layout as ShippingAmount.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingDiscount(

	@field:SerializedName("value")
	val value: Double?,

	@field:SerializedName("currency")
	val currency: String?
): Parcelable {
	/**
	 * Must read the flag byte, then the optional double, then the currency string; reading in any
	 * other order would shift every later field.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readByte() != 0.toByte()) parcel.readDouble() else null,
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeDouble cannot hold null, so writing 1 or 0 first tells the reader whether a double
		// follows.
		if (value != null) {
			parcel.writeByte(1)
			parcel.writeDouble(value)
		} else {
			parcel.writeByte(0)
		}
		parcel.writeString(currency)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ShippingDiscount> {
		override fun createFromParcel(parcel: Parcel): ShippingDiscount {
			return ShippingDiscount(parcel)
		}

		override fun newArray(size: Int): Array<ShippingDiscount?> {
			return arrayOfNulls(size)
		}
	}
}
