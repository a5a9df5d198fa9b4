/*
 * Describes one coupon applied to a cart: its rule id, code, and start and end dates, all as
 * nullable strings. Gson maps these fields from JSON, and the object can also be written to a
 * Parcel and rebuilt from it through CREATOR.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppliedcCoupons(
    @SerializedName("rule_id")
    val rule_id: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("start_date")
    val start_date: String?,
    @SerializedName("end_date")
    val end_date: String?
) : Parcelable {
    /**
     * Null fields are read back as null, matching the nullable properties.
     * Read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The four strings are written in the order the constructor reads them, so reordering only one
     * side would mix up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rule_id)
        parcel.writeString(code)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppliedcCoupons> {
        override fun createFromParcel(parcel: Parcel): AppliedcCoupons {
            return AppliedcCoupons(parcel)
        }

        override fun newArray(size: Int): Array<AppliedcCoupons?> {
            return arrayOfNulls(size)
        }
    }
}
