/*
 * Describes a category tree node whose children are the same type, so writing and reading recurse
 * depth-first through the whole subtree. Four strings come first, then the nullable position as a
 * presence flag plus value, then a child count followed by each child.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryChildren(
    @SerializedName("custom_category_name")
    val custom_category_name: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("product_count")
    val productCount: String = "",
    @SerializedName("position")
    var position: Int? = 0,
    @SerializedName("children")
    val children: List<CategoryChildren> = emptyList()
) : Parcelable {
    /**
     * A position of 5 is read as flag 1 and then 5. Flag 0 leaves it null, and no second int is
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<CategoryChildren>(size).apply {
                // Each child reads its whole subtree before its next sibling starts, which matches
                // the recursive write.
                repeat(size) { add(CategoryChildren.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custom_category_name)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(productCount)
        // Presence flag (0 = null, 1 = value follows) for the nullable position
        val position = this.position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        // A leaf writes only the count 0, which ends the recursion on both sides.
        parcel.writeInt(children.size)
        for (child in children) {
            child.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryChildren> {
        override fun createFromParcel(parcel: Parcel): CategoryChildren {
            return CategoryChildren(parcel)
        }

        override fun newArray(size: Int): Array<CategoryChildren?> {
            return arrayOfNulls(size)
        }
    }
}
