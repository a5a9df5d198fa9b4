/*
 * Pairs a tax label with a CartDiscountAmount, which Gson reads from JSON and which can be passed
 * between Android components in a Parcel. The amount is nested with writeParcelable, so
 * CartDiscountAmount must itself be Parcelable.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppliedTaxes(
    @SerializedName("amount")
    val amount: CartDiscountAmount?,
    @SerializedName("label")
    val label: String?
) : Parcelable {
    /**
     * A null amount or label is read back as null, matching the nullable properties
     * and writeToParcel, which accepts nulls.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<CartDiscountAmount>(CartDiscountAmount::class.java.classLoader),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The amount is written first, so the constructor must read it first, using
        // CartDiscountAmount's class loader to rebuild the nested object.
        parcel.writeParcelable(amount, flags)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppliedTaxes> {
        override fun createFromParcel(parcel: Parcel): AppliedTaxes {
            return AppliedTaxes(parcel)
        }

        override fun newArray(size: Int): Array<AppliedTaxes?> {
            return arrayOfNulls(size)
        }
    }
}
