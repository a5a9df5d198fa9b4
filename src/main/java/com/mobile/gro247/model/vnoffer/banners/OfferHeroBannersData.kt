/*
 * Holds one offer hero banner whose fields Gson fills from JSON keys that match the field names,
 * and carries it between Android components through a Parcel. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back by position in that same order,
 * so the two lists must always change together. The nullable progress_percentage is written with
 * an int presence flag ahead of it, and the last five strings are non-null.
 */
package com.mobile.gro247.model.vnoffer.banners

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The first twenty fields are nullable vals that default to empty strings or 0.0. The last five
 * are non-null vars that default to "".
 */
data class OfferHeroBannersData(
	@SerializedName("banner_identifier") val banner_identifier: String? = "",
	@SerializedName("banner_scope") val banner_scope: String? = "",
	@SerializedName("banner_type") val banner_type: String? = "",
	@SerializedName("end_at") val end_at: String? = "",
	@SerializedName("mobile_banner") val mobile_banner: String? = "",
	@SerializedName("position") val position: String? = "",
	@SerializedName("show_on_id") val show_on_id: String? = "",
	@SerializedName("show_on_section") val show_on_section: String? = "",
	@SerializedName("start_at") val start_at: String? = "",
	@SerializedName("subtitle") val subtitle: String? = "",
	@SerializedName("title") val title: String? = "",
	@SerializedName("url_banner") val url_banner: String? = "",
	@SerializedName("video_poster_url") val video_poster_url: String? = "",
	@SerializedName("progress_percentage") val progress_percentage: Double? = 0.0,
	@SerializedName("progress_message") val progress_message: String? = "",
	@SerializedName("promotion_tnc") val promotion_tnc: String? = "",
	@SerializedName("promotion_slabs") val promotion_slabs: String? = "",
	@SerializedName("offer_banner_message") val offer_banner_message: String? = "",
	@SerializedName("background_image") val background_image: String? = "",
	@SerializedName("subtotal") val subtotal: String? = "",
	@SerializedName("offer_end_date") var offer_end_date: String = "",
	@SerializedName("minimum_criteria") var minimum_criteria: String = "",
	@SerializedName("offer_type") var offer_type: String = "",
	@SerializedName("items_qty") var items_qty: String = "",
	@SerializedName("button_label") var button_label: String = "",
	) : Parcelable {

	// A null String passed to writeString comes back as null from readString, so the nullable
	// string fields keep their nulls through a parcel.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(banner_identifier)
		parcel.writeString(banner_scope)
		parcel.writeString(banner_type)
		parcel.writeString(end_at)
		parcel.writeString(mobile_banner)
		parcel.writeString(position)
		parcel.writeString(show_on_id)
		parcel.writeString(show_on_section)
		parcel.writeString(start_at)
		parcel.writeString(subtitle)
		parcel.writeString(title)
		parcel.writeString(url_banner)
		parcel.writeString(video_poster_url)
		// presence flag followed by the value when non-null
		if (progress_percentage == null) {
			// For example, 42.5 is written as 1 followed by 42.5, while null is written as a lone
			// 0. createFromParcel then reads the flag first to decide whether a double follows.
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(progress_percentage)
		}
		parcel.writeString(progress_message)
		parcel.writeString(promotion_tnc)
		parcel.writeString(promotion_slabs)
		parcel.writeString(offer_banner_message)
		parcel.writeString(background_image)
		parcel.writeString(subtotal)
		// These five fields are non-null, so they are never written as null, and the !! reads in
		// createFromParcel do not fail on parcels written here.
		parcel.writeString(offer_end_date)
		parcel.writeString(minimum_criteria)
		parcel.writeString(offer_type)
		parcel.writeString(items_qty)
		parcel.writeString(button_label)
	}

	// Returns 0 because nothing written here is a file descriptor.
	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<OfferHeroBannersData> {
		override fun createFromParcel(parcel: Parcel): OfferHeroBannersData {
			// Arguments are passed by position in writeToParcel order. Reading one value too many
			// or too few would shift every later field.
			return OfferHeroBannersData(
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
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,)
		}

		/**
		 * Returns an array in which every slot is null, for the framework to fill.
		 */
		override fun newArray(size: Int): Array<OfferHeroBannersData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OfferHeroBannersData> = Creator()
	}
}
