/*
 * Carries one coupon between screens: Gson fills it from the cart's JSON, and Android's Parcel
 * machinery copies it across screens. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them: the eleven strings in declaration order, then one byte for
 * selected. CREATOR is the entry point Android uses to rebuild an instance from a Parcel.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One coupon of the cart's coupon_list / non_applied_coupons. is_applicable is the string
 * "true" or "false". Only selected lacks a JSON name: Gson leaves it at false, and it is set on
 * the client.
 */
data class CartBillingAddressCouponList(
    @SerializedName("coupon")
    val coupon: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("coupon_title")
    val coupon_title: String?,
    @SerializedName("end_date")
    val end_date: String?,
    @SerializedName("eligibility_criteria")
    val eligibility_criteria: String?,
    @SerializedName("promotion_validity")
    val promotion_validity: String?,
    @SerializedName("promotion_logo")
    val promotion_logo: String?,
    @SerializedName("url_offer_linkage")
    val url_offer_linkage: String?,
    @SerializedName("is_applicable")
    val is_applicable: String?,
    @SerializedName("is_applicable_message")
    val is_applicable_message: String?,
    var selected: Boolean = false
) : Parcelable {
    /**
     * Any nonzero final byte becomes true. Reordering these reads without reordering the writes
     * would swap fields silently, since all eleven are strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coupon)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(coupon_title)
        parcel.writeString(end_date)
        parcel.writeString(eligibility_criteria)
        parcel.writeString(promotion_validity)
        parcel.writeString(promotion_logo)
        parcel.writeString(url_offer_linkage)
        parcel.writeString(is_applicable)
        parcel.writeString(is_applicable_message)
        // Written as a byte, 1 or 0, so the coupon's selected state survives the trip; true
        // becomes 1, which reads back as true.
        parcel.writeByte(if (selected) 1 else 0)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes a companion named CREATOR as the static field Android looks up when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<CartBillingAddressCouponList> {
        override fun createFromParcel(parcel: Parcel): CartBillingAddressCouponList {
            return CartBillingAddressCouponList(parcel)
        }

        override fun newArray(size: Int): Array<CartBillingAddressCouponList?> {
            return arrayOfNulls(size)
        }
    }
}
