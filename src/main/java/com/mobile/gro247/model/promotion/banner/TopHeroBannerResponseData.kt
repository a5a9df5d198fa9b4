/*
 * Binds the getBanners JSON array to a list of HeroBannersData entries.
 */
package com.mobile.gro247.model.promotion.banner

import com.google.gson.annotations.SerializedName

data class TopHeroBannerResponseData(
    @SerializedName("getBanners") val topHeroBanner: List<HeroBannersData>
)
