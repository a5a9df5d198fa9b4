/*
 * Describes one cart promotion as nine nullable strings mapped from JSON keys, and is Parcelable
 * so it can be passed between Android components. writeToParcel and the Parcel constructor must
 * keep the same field order, because parcelled strings carry no names. The CREATOR companion
 * rebuilds each instance through that constructor.
 */
package com.mobile.gro247.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VitenamCartPromotions(
    @SerializedName("rule_id")
    val rule_id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("label")
    val label: String? = "",
    @SerializedName("url_offer_linkage")
    val url_offer_linkage: String? = "",
    @SerializedName("promotion_logo")
    val promotion_logo: String? = "",
    @SerializedName("promotion_tnc")
    val promotion_tnc: String? = "",
    @SerializedName("is_applicable")
    val is_applicable: String? = "",
    @SerializedName("is_applicable_message")
    val is_applicable_message: String? = "",

    ):Parcelable{
    /**
     * Reads the nine strings back in declaration order; a null written by writeToParcel comes back
     * as null, so the empty-string defaults do not apply here.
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
        parcel.readString()
    )

    /**
     * Any new field must be written here and read in the constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rule_id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(label)
        parcel.writeString(url_offer_linkage)
        parcel.writeString(promotion_logo)
        parcel.writeString(promotion_tnc)
        parcel.writeString(is_applicable)
        parcel.writeString(is_applicable_message)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<VitenamCartPromotions> {
        override fun createFromParcel(parcel: Parcel): VitenamCartPromotions {
            return VitenamCartPromotions(parcel)
        }

        override fun newArray(size: Int): Array<VitenamCartPromotions?> {
            return arrayOfNulls(size)
        }
    }

}
