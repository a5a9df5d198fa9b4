/*
 * Maps the JSON key smartList onto the property requisitionList, typed as Products.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.products.product.Products

data class GetSmartListDataResponseData(
    @SerializedName("smartList")
    val requisitionList: Products
)
