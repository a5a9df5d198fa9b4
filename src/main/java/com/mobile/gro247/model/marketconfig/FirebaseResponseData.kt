/*
 * Wraps a status header, a maintenance response and a list of errors, with the last two filled by
 * Gson from the response-data and errors keys. The class is Parcelable by delegation: each nested
 * object writes itself into the same parcel in turn, and the creator reads them back in that
 * order. The nested types' own read and write orders must therefore match as well.
 */
package com.mobile.gro247.model.marketconfig

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class FirebaseResponseData (
    val fosBaseDataResponse: FirebaseBaseResponseData,
    @SerializedName("response-data")
    val responseData: MaintenanceApiResponse,
    @SerializedName("errors")
    val error: List<ErrorResponse>

):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fosBaseDataResponse.writeToParcel(parcel, flags)
        responseData.writeToParcel(parcel, flags)
        // Writes the error count before the items so the reader knows how many to read back; for
        // example, two errors write 2 and then two entries.
        parcel.writeInt(error.size)
        error.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirebaseResponseData> {
        override fun createFromParcel(parcel: Parcel): FirebaseResponseData {
            return FirebaseResponseData(
                FirebaseBaseResponseData.createFromParcel(parcel),
                MaintenanceApiResponse.CREATOR.createFromParcel(parcel),
                arrayListOf<ErrorResponse>().apply {
                    // Reads the count written earlier, then that many error entries; a count of
                    // zero gives an empty list.
                    repeat(parcel.readInt()) {
                        add(ErrorResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FirebaseResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
