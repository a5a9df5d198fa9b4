/*
 * Describes a shipping address that Gson fills from JSON and that Android can pass between
 * components through a Parcel. The Parcel holds only an unlabelled sequence of seven strings, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Shipping(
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
    companion object CREATOR : Parcelable.Creator<Shipping> {
        override fun createFromParcel(parcel: Parcel): Shipping {
            // Reads the seven strings in the order writeToParcel wrote them, so swapping any two
            // calls would silently swap those fields.
            return Shipping(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Shipping?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(region)
        parcel.writeString(postcode)
        parcel.writeString(country)
        parcel.writeString(firstname)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
