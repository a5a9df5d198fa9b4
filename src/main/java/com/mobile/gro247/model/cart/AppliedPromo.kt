/*
 * Holds one promotion applied to a cart as seven nullable strings, which Gson fills from the JSON
 * keys named in the annotations. The same values travel through an Android Parcel: writeToParcel
 * writes them in declaration order, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads them back in that order.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppliedPromo(
    @SerializedName("action_type")
    val action_type: String?,
    @SerializedName("action_value")
    val action_value: String?,
    @SerializedName("expiration_date")
    val expiration_date: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("remaining_bal")
    val remaining_bal: String?,
    @SerializedName("rule_id")
    val rule_id: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable {
    /**
     * Each readString call takes the next value, so this order must match writeToParcel exactly; a
     * null written there comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action_type)
        parcel.writeString(action_value)
        parcel.writeString(expiration_date)
        parcel.writeString(name)
        parcel.writeString(remaining_bal)
        parcel.writeString(rule_id)
        parcel.writeString(description)
    }

    /**
     * Returns 0 because every field is a plain string and none holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppliedPromo> {
        override fun createFromParcel(parcel: Parcel): AppliedPromo {
            return AppliedPromo(parcel)
        }

        override fun newArray(size: Int): Array<AppliedPromo?> {
            return arrayOfNulls(size)
        }
    }
}
