/*
 * Holds the Items list read from one "crosssell_products" JSON entry; the list can be replaced
 * after parsing.
 */
package com.mobile.gro247.model.products.youmaylike

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.products.product.Items

data class YouMayAlsoLikeItems(
    @SerializedName("crosssell_products") var crosssell_products: List<Items>
)
