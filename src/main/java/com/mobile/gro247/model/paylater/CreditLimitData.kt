/*
 * Wraps the companyCreditLimit object of the JSON response and parcels it as a nested Parcelable.
 */
package com.mobile.gro247.model.paylater

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditLimitData(
    @SerializedName("companyCreditLimit")
    val companyCreditLimit: CompanyCreditLimit
) : Parcelable {
    /**
     * The nested CompanyCreditLimit is rebuilt from its own CREATOR, loaded with its class loader.
     * A null read throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CompanyCreditLimit::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(companyCreditLimit, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditLimitData> {
        override fun createFromParcel(parcel: Parcel): CreditLimitData {
            return CreditLimitData(parcel)
        }

        override fun newArray(size: Int): Array<CreditLimitData?> {
            return arrayOfNulls(size)
        }
    }
}
