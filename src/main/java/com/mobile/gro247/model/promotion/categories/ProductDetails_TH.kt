/*
 * Holds product counts as strings with a nested PageInfo_TH, mapped from JSON by Gson and
 * parcelable for Android. No field has a default, and the page_info object is stored in the field
 * named level.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductDetails_TH(
    @SerializedName("total_count") val totalCount: String,
    @SerializedName("children_count") val childrenCount: String,
    @SerializedName("product_count") val productCount: String,
   @SerializedName("page_info") val level: PageInfo_TH
):Parcelable {
    /**
     * The field order must match writeToParcel: three strings, then the PageInfo_TH fields read by
     * its CREATOR from the same Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        PageInfo_TH.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(totalCount)
            writeString(childrenCount)
            writeString(productCount)
            // The nested object is written straight into this Parcel with no class name before it,
            // so reading it back depends only on its position after the three counts.
            level.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetails_TH> = object : Parcelable.Creator<ProductDetails_TH>{
            override fun createFromParcel(parcel: Parcel): ProductDetails_TH {
                return ProductDetails_TH(parcel)
            }

            override fun newArray(size: Int): Array<ProductDetails_TH?> {
                return arrayOfNulls(size)
            }
        }
    }
}
