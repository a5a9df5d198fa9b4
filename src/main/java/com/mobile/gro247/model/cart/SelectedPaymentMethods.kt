/*
 * Payment method model holding a code and a title, filled by Gson from JSON and parcelable;
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectedPaymentMethods(
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?):Parcelable {
    /**
     * Code is read before title, matching writeToParcel; swapping either side would silently
     * exchange the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString accepts null and readString returns it, so missing values round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedPaymentMethods> {
        override fun createFromParcel(parcel: Parcel): SelectedPaymentMethods {
            return SelectedPaymentMethods(parcel)
        }

        override fun newArray(size: Int): Array<SelectedPaymentMethods?> {
            return arrayOfNulls(size)
        }
    }
}
