/*
 * Holds the products object that Gson reads from under the response's data key.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class GetSmartListRecommendedDataResponseData(
    @SerializedName("products")
    val products: SmartListRecommendedProducts
    )
