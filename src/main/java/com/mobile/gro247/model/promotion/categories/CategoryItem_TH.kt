/*
 * Holds one category entry mapped from JSON by Gson through the SerializedName keys, and lets it
 * travel in an Android Parcel. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so the two must change together. Nested children
 * go through their own Parcelable code, and CREATOR is the entry point Android uses to rebuild
 * items.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryItem_TH (@SerializedName("id") val id : String,
                        @SerializedName("level") val level : String,
                        @SerializedName("name") val name : String,
                        @SerializedName("path") val path : String,
                        @SerializedName("product_count") val productCount : String,
                        @SerializedName("children") var children : List<CategoryChildren>,
                        @SerializedName("image") val image : String,
                        var boolean: Boolean = false,
                        @SerializedName("position") var position : Int? = null
): Parcelable {
    /**
     * Rebuilds the item from a Parcel; each readString()!! throws a NullPointerException if a null
     * string was stored, so every string field must be non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<CategoryChildren>().apply {
            // Reads the child count written first, then that many children from the same Parcel; a
            // count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(CategoryChildren.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(level)
            writeString(name)
            writeString(path)
            writeString(productCount)
            writeInt(children.count())
            children.forEach {
                it.writeToParcel(dest, flags)
            }
            writeString(image)
            // The flag is stored as 1 or 0, and the constructor treats any non-zero value as true.
            writeInt(if (boolean) 1 else 0)
            // A presence flag goes before the value so null can round-trip: position 3 is written
            // as 1 then 3, and null as a single 0, which matches the constructor's read.
            if (position != null) {
                dest.writeInt(1)
                dest.writeInt(position!!)
            } else dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object{
            @JvmField
            val CREATOR: Parcelable.Creator<CategoryItem_TH> = object : Parcelable.Creator<CategoryItem_TH> {
                override fun createFromParcel(parcel: Parcel): CategoryItem_TH {
                    return CategoryItem_TH(parcel)
                }

                override fun newArray(size: Int): Array<CategoryItem_TH?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
