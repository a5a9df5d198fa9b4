/*
 * Maps the "getBanners" JSON list to the hero banner list, and is Parcelable so it can travel in a
 * Bundle.
 */
package com.mobile.gro247.model.vnoffer.banners

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferHeroBannerResponseData(
  @SerializedName("getBanners")
  val topHeroBanner: List<OfferHeroBannersData>
): Parcelable
