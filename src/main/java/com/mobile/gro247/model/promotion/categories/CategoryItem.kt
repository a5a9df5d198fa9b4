/*
 * Models one category of the category tree, with its children, and carries it through a Parcel.
 * writeToParcel and the Parcel constructor must walk the fields in the same order: six strings,
 * the children count and then each child, the image, the selection flag, a presence flag for
 * position, then categoryId.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One category of the category tree, with its children. boolean marks the entry as selected on
 * the client; Gson leaves it false.
 */
data class CategoryItem(
    @SerializedName("custom_category_name") val custom_category_name: String,
    @SerializedName("id") var id: String,
    @SerializedName("level") val level: String,
    @SerializedName("name") val name: String,
    @SerializedName("path") val path: String,
    @SerializedName("product_count") val product_count: String,
    @SerializedName("children") var children: List<CategoryChildren>,
    @SerializedName("image") val image: String,
    var boolean: Boolean = false,
    @SerializedName("position") var position: Int? = null,
    @SerializedName("category_id") val categoryId: String? = null
) : Parcelable {
    /**
     * The six !! assume each of those strings was written non-null, which holds for any item
     * written by writeToParcel, since those properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<CategoryChildren>().apply {
            // The count read here is the one written by children.count(); for example, 2 means two
            // child records follow before the image string.
            repeat(parcel.readInt()) {
                add(CategoryChildren.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    val productCount: String get() = product_count

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(custom_category_name)
            writeString(id)
            writeString(level)
            writeString(name)
            writeString(path)
            writeString(product_count)
            writeInt(children.count())
            children.forEach {
                it.writeToParcel(dest, flags)
            }
            writeString(image)
            writeInt(if (boolean) 1 else 0)
            // Position is written as a flag and then its value, so null is told apart from any
            // Int: a position of 5 writes 1 then 5, and null writes just 0.
            if (position != null) {
                dest.writeInt(1)
                dest.writeInt(position!!)
            } else dest.writeInt(0)
            writeString(categoryId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryItem> = object : Parcelable.Creator<CategoryItem> {
            override fun createFromParcel(parcel: Parcel): CategoryItem {
                return CategoryItem(parcel)
            }

            override fun newArray(size: Int): Array<CategoryItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
