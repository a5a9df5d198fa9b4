/*
 * Top-level wrapper: Gson follows the data key into StaticBannerResponseData, then into its
 * cmsBlocks.
 */
package com.mobile.gro247.model.promotion.banner

import com.google.gson.annotations.SerializedName

data class StaticBannerResponse(
    @SerializedName("data")
    val data: StaticBannerResponseData
)
