/*
 * Holds one coupon offer as parsed from JSON through Gson field names, and carries it across
 * Android component boundaries as a Parcelable. writeToParcel writes the sixteen fields in
 * declaration order and CREATOR reads them back in that same order, so the two sequences must
 * change together. Only coupon_description may travel as null.
 */
package com.mobile.gro247.model.vnoffer.coupons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so on the JVM the class also gets a no-argument
 * constructor that fills in zeros and empty strings.
 */
data class VnOfferPageCoupons(
    @SerializedName("rule_id")
    val rule_id : Int = 0,
    @SerializedName("coupon_title")
    val coupon_title : String = "",
    @SerializedName("coupon_code")
    val coupon_code : String = "",
    @SerializedName("eligibility_criteria")
    val eligibility_criteria : String = "",
    @SerializedName("url_offer_linkage")
    val url_offer_linkage : String = "",
    @SerializedName("promotion_tnc")
    val promotion_tnc : String = "",
    @SerializedName("coupon_description")
    val coupon_description : String? = "",
    @SerializedName("promotion_validity")
    val promotion_validity : String = "",
    @SerializedName("promotion_logo")
    val promotion_logo : String = "",
    @SerializedName("offer_type")
    val offer_type : String = "",
    @SerializedName("offer_criteria")
    val offer_criteria : String = "",
    @SerializedName("offer_subtype")
    val offer_subtype : String = "",
    @SerializedName("is_applicable")
    val is_applicable : String = "",
    @SerializedName("is_applicable_message")
    val is_applicable_message : String = "",
    @SerializedName("visibility_priority")
    val visibility_priority : Int = 0,
    @SerializedName("offer_subtype_value")
    val offer_subtype_value : Int = 0
    ): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VnOfferPageCoupons> {
            // Reads strictly in the order writeToParcel wrote. Each non-null String field uses !!,
            // so a null string in those positions throws NullPointerException.
            override fun createFromParcel(parcel: Parcel) = VnOfferPageCoupons(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )

            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<VnOfferPageCoupons?> = arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Any field added, removed or reordered here must be mirrored in createFromParcel, or later
     * values are read into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rule_id)
        dest.writeString(coupon_title)
        dest.writeString(coupon_code)
        dest.writeString(eligibility_criteria)
        dest.writeString(url_offer_linkage)
        dest.writeString(promotion_tnc)
        // Writes null when coupon_description is null, and createFromParcel reads that back as
        // null.
        dest.writeString(coupon_description)
        dest.writeString(promotion_validity)
        dest.writeString(promotion_logo)
        dest.writeString(offer_type)
        dest.writeString(offer_criteria)
        dest.writeString(offer_subtype)
        dest.writeString(is_applicable)
        dest.writeString(is_applicable_message)
        dest.writeInt(visibility_priority)
        dest.writeInt(offer_subtype_value)
    }


}
