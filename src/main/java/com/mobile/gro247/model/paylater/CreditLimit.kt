/*
 * One credit limit entry with its limit, balance, available limit and invoice day count, all kept
 * as the strings Gson reads from JSON. It is made Parcelable by writing the four strings in a
 * fixed order.
 */
package com.mobile.gro247.model.paylater

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditLimit(
    @SerializedName("credit_limit")
    val creditLimit: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("available_limit")
    val availableLimit: String,
    @SerializedName("total_days_of_invoices")
    val totalDaysOfInvoices: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: limit, balance, available limit,
     * then days. Reordering either side would silently swap values, and a null string throws
     * through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creditLimit)
        parcel.writeString(balance)
        parcel.writeString(availableLimit)
        parcel.writeString(totalDaysOfInvoices)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditLimit> {
        override fun createFromParcel(parcel: Parcel): CreditLimit {
            return CreditLimit(parcel)
        }

        override fun newArray(size: Int): Array<CreditLimit?> {
            return arrayOfNulls(size)
        }
    }
}
