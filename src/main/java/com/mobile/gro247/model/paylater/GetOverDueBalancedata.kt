/*
 * Wraps the overdue-balance result read from the JSON key getOverDueBalance so it can move between
 * Android components as a Parcelable. The nested OverDueBalance is the only value written and read
 * back, so the constructor and writeToParcel must stay in step.
 */
package com.mobile.gro247.model.paylater

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetOverDueBalancedata(

    @SerializedName("getOverDueBalance")
    val overDueBalance: OverDueBalance
): Parcelable{
    /**
     * Throws a NullPointerException if the parcel holds null in this slot, because the non-null
     * assertion rejects it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<OverDueBalance>(OverDueBalance::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(overDueBalance, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GetOverDueBalancedata> {
        override fun createFromParcel(parcel: Parcel): GetOverDueBalancedata {
            return GetOverDueBalancedata(parcel)
        }

        override fun newArray(size: Int): Array<GetOverDueBalancedata?> {
            return arrayOfNulls(size)
        }
    }
}
