/*
 * Pairs a list of slab banner entries with promotion terms text, and flattens both into a Parcel
 * as a count, then each entry, then the text.
 */
package com.mobile.gro247.model.vnoffer.banners

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SlabBannerResponse(
    @SerializedName("slab_options")
    val slab_options: List<SlabBannerItems>,
    @SerializedName("promotion_tnc")
    val promotion_tnc: String = ""
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many entries to read before the
        // trailing string; for example, two entries give an int 2, then six strings, then the
        // terms text.
        parcel.writeInt(slab_options.size)
        slab_options.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(promotion_tnc)
    }

    companion object CREATOR : Parcelable.Creator<SlabBannerResponse> {
        override fun createFromParcel(parcel: Parcel): SlabBannerResponse {
            val size = parcel.readInt()
            val list = ArrayList<SlabBannerItems>(size)
            for ( i in 0 until size)
            {
                list.add(SlabBannerItems.CREATOR.createFromParcel(parcel))
            }
            return SlabBannerResponse(list, parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<SlabBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
