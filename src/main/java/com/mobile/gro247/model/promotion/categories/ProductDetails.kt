/*
 * Holds product counts as strings plus a nested PageInfo, mapped from JSON by Gson and parcelable
 * for Android. Every field has a default, so a no-argument instance holds empty strings and an
 * empty PageInfo. The page_info object is stored in the field named level.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductDetails(@SerializedName("total_count") val totalCount: String = "",
                          @SerializedName("children_count") val childrenCount: String = "",
                          @SerializedName("product_count") val productCount: String = "",
                          @SerializedName("page_info") val level: PageInfo = PageInfo()):Parcelable {

    /**
     * Reads the three count strings, then lets PageInfo read its own two strings from the current
     * position in the same Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        PageInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(totalCount)
            writeString(childrenCount)
            writeString(productCount)
            // The nested PageInfo is written inline after the counts, so the constructor must read
            // it last.
            level.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetails> = object : Parcelable.Creator<ProductDetails>{
            override fun createFromParcel(parcel: Parcel): ProductDetails {
                return ProductDetails(parcel)
            }

            override fun newArray(size: Int): Array<ProductDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
