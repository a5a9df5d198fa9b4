package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.model.unbox.model.TextSelected

suspend fun UnboxProductListPageViewModel.unBoxFacetEvent(products: ArrayList<TextSelected>, query: String) {
    // One event per facet; an example is values ["Red","Blue"], which are sent as "Red OR Blue".
    for (facet in products) {
        // All selected values of one facet are reported as a single OR expression
        val facetValue = facet.values.joinToString(" OR ");
        analyticsManager.sendFacetEvent(
            query,
            facet.facetName,
            facetValue
        )

    }
}
