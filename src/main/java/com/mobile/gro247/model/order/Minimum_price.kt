/*
 * Holds the regular price, final price and discount of a minimum price, as filled by Gson. It is
 * parcelled by writing each nested object in turn and reading them back in the same order.
 */
package com.mobile.gro247.model.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Minimum_price(
    @SerializedName("regular_price")val regular_price: Regular_price,
    @SerializedName("final_price")val final_price: Final_price,
    @SerializedName("discount")val discount: Discount
) : Parcelable {
    /**
     * parcelableCreator looks up Regular_price's Parcelable.Creator by type, while the other two
     * use CREATOR directly. All three read inline, in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<Regular_price>().createFromParcel(parcel),
        Final_price.CREATOR.createFromParcel(parcel),
        Discount.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        regular_price.writeToParcel(parcel, flags)
        final_price.writeToParcel(parcel, flags)
        discount.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Minimum_price> {
        override fun createFromParcel(parcel: Parcel): Minimum_price {
            return Minimum_price(parcel)
        }

        override fun newArray(size: Int): Array<Minimum_price?> {
            return arrayOfNulls(size)
        }
    }
}
