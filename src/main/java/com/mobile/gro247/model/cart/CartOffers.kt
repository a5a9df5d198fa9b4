/*
 * Describes one offer shown with the cart: its name, description and coupon, plus a
 * no_coupon_applied_flag kept as text rather than a Boolean. Gson maps all four as nullable
 * strings. The object is Parcelable, so it can be passed between Android components and rebuilt
 * field by field.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartOffers(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("coupon")
    val coupon: String?,
    @SerializedName("no_coupon_applied_flag")
    val no_coupon_applied_flag: String?
) : Parcelable {
    /**
     * The four readString calls fill name, description, coupon and the flag in the order
     * writeToParcel wrote them. All four are strings, so reordering either side would silently
     * shift values between fields without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun toString(): String {
        return "CartOffers(name=$name, description=$description, coupon=$coupon, no_coupon_applied_flag=$no_coupon_applied_flag)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(coupon)
        parcel.writeString(no_coupon_applied_flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartOffers> {
        override fun createFromParcel(parcel: Parcel): CartOffers {
            return CartOffers(parcel)
        }

        override fun newArray(size: Int): Array<CartOffers?> {
            return arrayOfNulls(size)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartOffers) return false

        if (name != other.name) return false
        if (description != other.description) return false
        if (coupon != other.coupon) return false
        if (no_coupon_applied_flag != other.no_coupon_applied_flag) return false

        return true
    }

}
