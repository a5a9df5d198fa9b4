/*
 * Holds one promotion category node parsed from JSON (child categories, product details and two
 * counts kept as strings) and carries it through an Android Parcel. Writing and reading must
 * follow the same order: child count, each child, product details, then the two count strings.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoriesItem(
    @SerializedName("children")
    val categoryDetails: ArrayList<CategoryItem> = ArrayList(),
    @SerializedName("products")
    val productDetails: ProductDetails = ProductDetails(),
    @SerializedName("children_count")
    val childrenCount: String = "",
    @SerializedName("product_count")
    val productCount: String = ""
): Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them; a leading int of 2 means two
     * CategoryItem reads come before ProductDetails.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<CategoryItem>(size).apply {
                repeat(size) { add(CategoryItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        ProductDetails.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reading constructor how many children to rebuild, and an empty
        // list writes just 0.
        parcel.writeInt(categoryDetails.size)
        for (item in categoryDetails) {
            item.writeToParcel(parcel, flags)
        }
        productDetails.writeToParcel(parcel, flags)
        parcel.writeString(childrenCount)
        parcel.writeString(productCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriesItem> {
        override fun createFromParcel(parcel: Parcel): CategoriesItem {
            return CategoriesItem(parcel)
        }

        override fun newArray(size: Int): Array<CategoriesItem?> {
            return arrayOfNulls(size)
        }
    }
}
