/*
 * Holds the credit limit entries from a JSON "credit_limit" array and passes them between Android
 * components as a Parcel. The array is written with writeTypedArray and read back through
 * CreditLimit.CREATOR.
 */
package com.mobile.gro247.model.paylater

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompanyCreditLimit(
    @SerializedName("credit_limit")
    val creditLimit: Array<CreditLimit>
) : Parcelable {
    /**
     * Reads the array back in the typed form that writeToParcel writes it. The cast asserts a
     * non-null Array<CreditLimit>, so a null result throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArray(CreditLimit.CREATOR) as Array<CreditLimit>
    ) {
    }

    /**
     * A data class compares array properties by reference, so this uses contentEquals to compare
     * the entries one by one. Two instances are equal only if they hold equal entries in the same
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CompanyCreditLimit

        if (!creditLimit.contentEquals(other.creditLimit)) return false

        return true
    }

    /**
     * contentHashCode keeps the hash consistent with the content-based equals.
     */
    override fun hashCode(): Int {
        return creditLimit.contentHashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedArray(creditLimit, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyCreditLimit> {
        override fun createFromParcel(parcel: Parcel): CompanyCreditLimit {
            return CompanyCreditLimit(parcel)
        }

        override fun newArray(size: Int): Array<CompanyCreditLimit?> {
            return arrayOfNulls(size)
        }
    }
}
