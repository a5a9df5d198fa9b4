/*
 * Top level of the credit limit response. Its data field leads through CreditLimitData and
 * CompanyCreditLimit down to the CreditLimit entries, and parcelling nests each level's
 * writeParcelable inside the next.
 */
package com.mobile.gro247.model.paylater

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditLimitResponse(
    @SerializedName("data")
    val data: CreditLimitData
) : Parcelable {
    /**
     * Mirrors writeToParcel by reading back the single nested CreditLimitData. A missing value
     * throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CreditLimitData::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditLimitResponse> {
        override fun createFromParcel(parcel: Parcel): CreditLimitResponse {
            return CreditLimitResponse(parcel)
        }

        override fun newArray(size: Int): Array<CreditLimitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
