/*
 * Holds an order's billing address, mapped from JSON keys by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes the seven strings in constructor order and
 * CREATOR reads them back in that same order, so both must change together.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An order details of the Billing property
 */
data class Billing(
    @SerializedName("name")
    val name: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("firstname")
    val firstname: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(street)
        out.writeString(city)
        out.writeString(region)
        out.writeString(postcode)
        out.writeString(country)
        out.writeString(firstname)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Billing> = object : Parcelable.Creator<Billing> {
            // Every read is asserted non-null, so the seven strings must arrive in the exact order
            // writeToParcel wrote them; a missing or reordered field would misassign values or
            // throw.
            override fun createFromParcel(parcel: Parcel) = Billing(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Billing?>(size)
        }
    }
}
