/*
 * Holds one applied coupon or loyalty rule, parsed by Gson using the serialized name on each
 * field, and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the six fields in the same order, because a Parcel carries no field
 * names.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoyaltyAppliedCoupons(

    @SerializedName("rule_id")
    val rule_id: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("is_loyalty_rule")
    val is_loyalty_rule: Boolean,

    @SerializedName("is_loyalty_checkout")
    val is_loyalty_checkout: Boolean,

    @SerializedName("points")
    val points: Int,

    @SerializedName("maximum_discount_amount")
    val maximum_discount_amount: Int

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one side
     * without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rule_id)
        parcel.writeString(code)
        // Each boolean is written as a single byte, 1 for true and 0 for false.
        parcel.writeByte(if (is_loyalty_rule) 1.toByte() else 0.toByte())
        parcel.writeByte(if (is_loyalty_checkout) 1.toByte() else 0.toByte())
        parcel.writeInt(points)
        parcel.writeInt(maximum_discount_amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyAppliedCoupons> {
        override fun createFromParcel(parcel: Parcel): LoyaltyAppliedCoupons {
            return LoyaltyAppliedCoupons(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyAppliedCoupons?> {
            return arrayOfNulls(size)
        }
    }
}
