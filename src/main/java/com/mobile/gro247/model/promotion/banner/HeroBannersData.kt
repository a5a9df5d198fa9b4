/*
 * Holds one banner entry parsed by Gson from JSON, with each property bound to the JSON key named
 * in its SerializedName annotation; lists of these arrive through TopHeroBannerResponseData.
 */
package com.mobile.gro247.model.promotion.banner

import com.google.gson.annotations.SerializedName

/**
 * Every field, including the end time and the URLs, stays a raw String, so callers must parse any
 * of them themselves.
 */
data class HeroBannersData(
    @SerializedName("end_at") val endAt: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("position") val position: String,
    @SerializedName("show_on_id") val showOnId: String,
    @SerializedName("show_on_section") val showOnSection: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("title") val title: String,
    @SerializedName("url_banner") val urlBanner: String,
    @SerializedName("mobile_banner") val mobile_banner: String,
    @SerializedName("banner_type") val bannerType: String,
    @SerializedName("video_poster_url") val videoPosterUrl: String
)
