/*
 * Groups paging details with the list of cross-sell containers found under "products".
 */
package com.mobile.gro247.model.products.youmaylike

import com.google.gson.annotations.SerializedName

data class YouMayLikeProducts(
    @SerializedName("page_info") val page_info: PageInfo,
    @SerializedName("items") var items: List<YouMayAlsoLikeItems>
)
