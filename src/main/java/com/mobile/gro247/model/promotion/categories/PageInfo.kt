/*
 * Carries paging data, the current page and the page size, both as strings, from JSON via Gson and
 * across Android Parcels. Both fields default to empty strings, so an instance can be built
 * without arguments, and writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("current_page") val currentPage: String = "",
    @SerializedName("page_size") val pageSize: String = ""): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(currentPage)
            writeString(pageSize)
        }
    }

    override fun describeContents(): Int = 0

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<PageInfo> = object : Parcelable.Creator<PageInfo> {
            override fun createFromParcel(parcel: Parcel): PageInfo {
                return PageInfo(parcel)
            }

            override fun newArray(size: Int): Array<PageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
