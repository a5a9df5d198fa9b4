/*
 * Bundles the sort, search text, flags and per-filter values of a product list query, and is
 * Serializable so it can be passed as a whole.
 */
package com.mobile.gro247.viewmodel.productlist

import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT

import java.io.Serializable

/**
 * By default there is no sort, and the filter map holds a single EMPTY_FILTER entry with eqValue
 * -1.
 */
data class ProductQueryType(
    val sortType: PRODUCTSORT = PRODUCTSORT.EMPTY_SORT,
    var searchString: String = "",
    var isFrom: Boolean = false,
    var isVoice: Boolean = false,
    val listType: String ="",
    val filteredData : HashMap<PRODUCTFILTER,FilterData> = hashMapOf(Pair(PRODUCTFILTER.EMPTY_FILTER, FilterData(eqValue = -1)))
):Serializable
