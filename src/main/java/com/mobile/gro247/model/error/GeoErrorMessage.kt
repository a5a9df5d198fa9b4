/*
 * Carries an error code, the originating system and a message from JSON; the fields are var, so
 * they can be changed after parsing, and the object parcels as three strings.
 */
package com.mobile.gro247.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeoErrorMessage(
    @SerializedName("errorCode")
    var code: String,
    @SerializedName("system")
    var system: String,
    @SerializedName("errorMessage")
    var errorMessage: String
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(system)
        out.writeString(errorMessage)
    }

    companion object CREATOR : Parcelable.Creator<GeoErrorMessage> {
        override fun createFromParcel(parcel: Parcel): GeoErrorMessage {
            // Reads code, system and errorMessage in the order writeToParcel wrote them; changing
            // either order alone would put values in the wrong fields.
            return GeoErrorMessage(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GeoErrorMessage?> {
            return arrayOfNulls(size)
        }
    }

}
