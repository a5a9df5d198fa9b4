/*
 * Holds an overdue balance response, made of its data object and an errors string. It is parcelled
 * as a nested Parcelable followed by that string.
 */
package com.mobile.gro247.model.paylater

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetOverDueBalance(
    @SerializedName("data")
    val getOverDueBalanceData: GetOverDueBalancedata,
    @SerializedName("errors")
    val errors: String
) : Parcelable {
    /**
     * Reads the data object first and then the errors string, matching writeToParcel. A null read
     * for either throws NullPointerException through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GetOverDueBalancedata::class.java.classLoader)!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(getOverDueBalanceData, flags)
        parcel.writeString(errors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetOverDueBalance> {
        override fun createFromParcel(parcel: Parcel): GetOverDueBalance {
            return GetOverDueBalance(parcel)
        }

        override fun newArray(size: Int): Array<GetOverDueBalance?> {
            return arrayOfNulls(size)
        }
    }
}
