/*
 * Gson maps the requisitionList JSON key to a Products object.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.products.product.Products

data class RequisitionListResponseData(
    @SerializedName("requisitionList")val requisitionList:Products,
)
