/*
 * Models a banner response that Gson fills from the "data" and "errors" JSON keys.
 */
package com.mobile.gro247.model.vnoffer.banners

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each field's type must be one Parcelize supports.
 */
@Parcelize
data class OfferHeroBannerResponse(
  @SerializedName("data")
  val data: OfferHeroBannerResponseData,
  @SerializedName("errors")
  val error: List<ErrorResponse>
): Parcelable
