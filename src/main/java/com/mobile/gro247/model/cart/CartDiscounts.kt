/*
 * Holds one cart discount as Gson builds it from JSON, where each SerializedName key maps a JSON
 * field to a property, and makes it Parcelable so Android can pass it between components. The
 * parcel constructor reads the eleven fields in the same order writeToParcel writes them. The two
 * nested amount objects go through their own Parcelable code. Adding, removing or reordering a
 * field therefore means changing both sides together.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartDiscounts(
    @SerializedName("rule_id")
    val rule_id: String?,
    @SerializedName("amount")
    val amount: CartDiscountAmount?,
    @SerializedName("amount_incl_tax")
    val amountInclTax: CartDiscountAmountInclTax?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("__typename")
    val __typename: String?,
    @SerializedName("is_loyalty_checkout")
    val is_loyalty_checkout : Boolean,
    @SerializedName("description")
    val description : String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("promotion_tnc")
    val promotion_tnc: String?,
    @SerializedName("promotion_logo")
    val promotion_logo:String?,
    @SerializedName("is_promo")
    val is_promo : String?
) : Parcelable {
    /**
     * Reads by position, so one read out of step with writeToParcel puts every later field onto
     * the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(CartDiscountAmount::class.java.classLoader),
        parcel.readParcelable(CartDiscountAmountInclTax::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readBoolean(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()

        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rule_id)
        parcel.writeParcelable(amount, flags)
        parcel.writeParcelable(amountInclTax, flags)
        parcel.writeString(label)
        parcel.writeString(__typename)
        // The flag is written as 1 for true and 0 for false, and the constructor's boolean read
        // turns that back into the flag.
        parcel.writeByte(if (is_loyalty_checkout) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(promotion_tnc)
        parcel.writeString(promotion_logo)
        parcel.writeString(is_promo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by its name CREATOR when it rebuilds instances; newArray only
     * makes an array of the given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<CartDiscounts> {
        override fun createFromParcel(parcel: Parcel): CartDiscounts {
            return CartDiscounts(parcel)
        }

        override fun newArray(size: Int): Array<CartDiscounts?> {
            return arrayOfNulls(size)
        }
    }
}
