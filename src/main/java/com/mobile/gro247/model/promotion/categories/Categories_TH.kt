/*
 * Wraps a single CategoriesItem_TH under the JSON key category. Its parcel form is exactly that
 * item's bytes, with no header or extra fields.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Categories_TH(
    @SerializedName("category")
    val category: CategoriesItem_TH

) : Parcelable {
    constructor(parcel: Parcel) : this(
        CategoriesItem_TH.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The write is fully delegated, so the constructor must read through CategoriesItem_TH.CREATOR
     * to stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        category.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Categories_TH> {
        override fun createFromParcel(parcel: Parcel): Categories_TH {
            return Categories_TH(parcel)
        }

        override fun newArray(size: Int): Array<Categories_TH?> {
            return arrayOfNulls(size)
        }
    }
}
