/*
 * Holds current page and page size; page_size can be changed after parsing.
 */
package com.mobile.gro247.model.products.youmaylike

import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("current_page") val current_page: Int,
    @SerializedName("page_size") var page_size: Int
)
