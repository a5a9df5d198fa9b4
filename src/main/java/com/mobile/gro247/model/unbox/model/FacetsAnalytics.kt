/*
 * Gson model holding the category-path filter values, read from the "categoryPath" JSON key.
 */
package com.mobile.gro247.model.unbox.model

import com.google.gson.annotations.SerializedName

data class FacetsAnalytics(
    @SerializedName("categoryPath")
    var categoryPath: FilterValues,
)
