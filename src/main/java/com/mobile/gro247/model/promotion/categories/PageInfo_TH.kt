/*
 * Carries the current page and the page size as strings, read from JSON by Gson and passed through
 * Android Parcels. Unlike PageInfo it has no defaults, so both values must be supplied.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PageInfo_TH(@SerializedName("current_page") val currentPage: String,
                       @SerializedName("page_size") val pageSize: String): Parcelable {
    /**
     * Reads currentPage and then pageSize, the order writeToParcel uses; a null string in the
     * Parcel makes !! throw.
     */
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
        val CREATOR: Parcelable.Creator<PageInfo_TH> = object : Parcelable.Creator<PageInfo_TH> {
            override fun createFromParcel(parcel: Parcel): PageInfo_TH {
                return PageInfo_TH(parcel)
            }

            override fun newArray(size: Int): Array<PageInfo_TH?> {
                return arrayOfNulls(size)
            }
        }
    }
}
