/*
 * Parcelable Gson model of a categories response, with the Categories payload under data and an
 * errors list; both default to empty values. Parceling writes the payload first, then the error
 * count and each ErrorResponse, and createFromParcel reads them back in that same order.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

import java.util.ArrayList

data class CategoriesData(
    @SerializedName("data")
    val data: Categories=Categories(),

    @SerializedName("errors")
    val error: List<ErrorResponse> = emptyList()
):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        data.writeToParcel(out, flags)
        // element count followed by the elements, without per-element markers
        out.writeInt(error.size)
        for (response in error) {
            response.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriesData> {
        override fun createFromParcel(parcel: Parcel): CategoriesData {
            val categories = Categories.CREATOR.createFromParcel(parcel)
            // This count must be read right after the payload because writeToParcel stored it
            // there. A count of zero gives an empty error list.
            val size = parcel.readInt()
            val list = ArrayList<ErrorResponse>(size)
            repeat(size) {
                list.add(ErrorResponse.CREATOR.createFromParcel(parcel))
            }
            return CategoriesData(categories, list)
        }

        override fun newArray(size: Int): Array<CategoriesData?> {
            return arrayOfNulls(size)
        }
    }
}
