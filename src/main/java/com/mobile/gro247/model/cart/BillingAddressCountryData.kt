/*
 * Holds a country code and label that Gson reads from the "code" and "label" JSON keys, and writes
 * the pair into a Parcel so it can be passed between Android components.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillingAddressCountryData(
        @SerializedName("code")
        val code: String?,
        @SerializedName("label")
        val label: String?
) : Parcelable {
    /**
     * Reads the two strings back in the order writeToParcel wrote them, code first and then label.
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

    companion object CREATOR : Parcelable.Creator<BillingAddressCountryData> {
        override fun createFromParcel(parcel: Parcel): BillingAddressCountryData {
            return BillingAddressCountryData(parcel)
        }

        override fun newArray(size: Int): Array<BillingAddressCountryData?> {
            return arrayOfNulls(size)
        }
    }
}
