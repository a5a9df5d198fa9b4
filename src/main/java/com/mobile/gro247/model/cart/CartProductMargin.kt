/*
 * Carries a cart product's margin as a nullable amount and percentage, read from JSON through the
 * SerializedName keys and passed between Android components as a Parcelable.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartProductMargin(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("percentage")
    val percentage: Float?
): Parcelable {
    /**
     * writeValue tags each value with its type, so reading with as? restores a null as null; the
     * reads must keep the amount-then-percentage order used in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Float::class.java.classLoader) as? Float
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(amount)
        parcel.writeValue(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartProductMargin> {
        override fun createFromParcel(parcel: Parcel): CartProductMargin {
            return CartProductMargin(parcel)
        }

        override fun newArray(size: Int): Array<CartProductMargin?> {
            return arrayOfNulls(size)
        }
    }
}
