/*
 * Parcelable Gson model of a categories response that carries a Categories_TH payload and an
 * errors list, neither with a default. It writes the payload, then the error count and each
 * ErrorResponse, and createFromParcel reads them back in exactly that order.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

import java.util.ArrayList

data class CategoriesData_th(
    @SerializedName("data")
    val data: Categories_TH,

    @SerializedName("errors")
    val error: List<ErrorResponse>
): Parcelable {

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

    companion object CREATOR : Parcelable.Creator<CategoriesData_th> {
        override fun createFromParcel(parcel: Parcel): CategoriesData_th {
            val th = Categories_TH.CREATOR.createFromParcel(parcel)
            // The count is read immediately after the Categories_TH payload. Each of the size
            // ErrorResponse entries is then decoded in turn, so any change to the write order
            // breaks this read.
            val size = parcel.readInt()
            val list = ArrayList<ErrorResponse>(size)
            repeat(size) {
                list.add(ErrorResponse.CREATOR.createFromParcel(parcel))
            }
            return CategoriesData_th(th, list)
        }

        override fun newArray(size: Int): Array<CategoriesData_th?> {
            return arrayOfNulls(size)
        }
    }
}
