/*
 * Wraps the JSON items array as a list of StaticBannerItems.
 */
package com.mobile.gro247.model.promotion.banner

import com.google.gson.annotations.SerializedName

data class CmsBlocks(

    @SerializedName("items")
    val items: List<StaticBannerItems>

)
