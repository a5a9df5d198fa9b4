/*
 * Middle layer that binds the cmsBlocks JSON key, found under the response's data key, to a
 * CmsBlocks object.
 */
package com.mobile.gro247.model.promotion.banner

import com.google.gson.annotations.SerializedName

data class StaticBannerResponseData(
    @SerializedName("cmsBlocks")
    val cmsBlocks: CmsBlocks
)
