/*
 * Has the same parcel layout as CategoriesItem, but products use ProductDetails_TH and no field
 * has a default. So every field must be passed when it is built by hand. The reading constructor
 * must consume the child count, the children, the product details and then both strings, in
 * exactly that order.
 */
package com.mobile.gro247.model.promotion.categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoriesItem_TH(
    @SerializedName("children")
    val categoryDetails: ArrayList<CategoryItem>,
    @SerializedName("products")
    val productDetails: ProductDetails_TH,
    @SerializedName("children_count")
    val childrenCount: String,
    @SerializedName("product_count")
    val productCount: String
) : Parcelable {
    /**
     * The int read first sizes the list, so the CategoryItem reads run exactly that many times
     * before ProductDetails_TH starts reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<CategoryItem>(size).apply {
                repeat(size) { add(CategoryItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        ProductDetails_TH.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With no children, only 0 is written, and the reader then goes straight to the product
        // details.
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

    companion object CREATOR : Parcelable.Creator<CategoriesItem_TH> {
        override fun createFromParcel(parcel: Parcel): CategoriesItem_TH {
            return CategoriesItem_TH(parcel)
        }

        override fun newArray(size: Int): Array<CategoriesItem_TH?> {
            return arrayOfNulls(size)
        }
    }
}
