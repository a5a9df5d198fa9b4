/*
 * Carries a region code and label that Gson reads from the "code" and "label" keys, and lets
 * Android pass the pair through a Parcel; CREATOR rebuilds it through the Parcel constructor.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillingAddressCountryRegion(
        @SerializedName("code")
        val code: String?,
        @SerializedName("label")
        val label: String?
) : Parcelable {
    /**
     * The read order must match writeToParcel: code comes before label, or the two values would
     * swap.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(code)
            writeString(label)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingAddressCountryRegion> {
        override fun createFromParcel(parcel: Parcel): BillingAddressCountryRegion {
            return BillingAddressCountryRegion(parcel)
        }

        override fun newArray(size: Int): Array<BillingAddressCountryRegion?> {
            return arrayOfNulls(size)
        }
    }
}
