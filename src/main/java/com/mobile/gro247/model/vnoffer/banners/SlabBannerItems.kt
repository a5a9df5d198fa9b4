/*
 * Holds one slab banner entry of three strings, which Gson fills from JSON through the serialized
 * names, and lets that entry be passed between Android components as a Parcelable.
 */
package com.mobile.gro247.model.vnoffer.banners

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SlabBannerItems(
    @SerializedName("slab_title")
    val slab_title : String = "",
    @SerializedName("slab_subtitle")
    val slab_sub_title: String = "",
    @SerializedName("slab_title_value")
    val slab_title_value: String = ""
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in constructor order, and createFromParcel reads them back in that
     * same order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slab_title)
        parcel.writeString(slab_sub_title)
        parcel.writeString(slab_title_value)
    }

    companion object CREATOR : Parcelable.Creator<SlabBannerItems> {
        override fun createFromParcel(parcel: Parcel): SlabBannerItems {
            return SlabBannerItems(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SlabBannerItems?> {
            return arrayOfNulls(size)
        }
    }
}
