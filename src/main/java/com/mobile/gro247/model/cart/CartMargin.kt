package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Margin amount and percentage, both optional in the JSON.
 */
data class CartMargin(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("percentage")
    val percentage: Double?
):Parcelable{

    /**
     * Reads amount then percentage, matching the write order below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount != null) {
            parcel.writeDouble(amount)
        }
        if (percentage != null) {
            parcel.writeDouble(percentage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by Android and by createTypedArray callers to rebuild CartMargin instances.
     */
    companion object CREATOR : Parcelable.Creator<CartMargin> {
        override fun createFromParcel(parcel: Parcel): CartMargin {
            return CartMargin(parcel)
        }

        override fun newArray(size: Int): Array<CartMargin?> {
            return arrayOfNulls(size)
        }
    }
}
