/*
 * Parcelable Gson wrapper that holds one CategoriesItem and falls back to a new CategoriesItem
 * when constructed without one.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("category")
    val category: CategoriesItem = CategoriesItem()
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nothing of this class's own is written, so the parcel layout is exactly
        // CategoriesItem's, and createFromParcel must read it back the same way.
        category.writeToParcel(out, flags)
    }


    companion object CREATOR : Parcelable.Creator<Categories> {
        override fun createFromParcel(parcel: Parcel): Categories {
            return Categories(CategoriesItem.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }
}
