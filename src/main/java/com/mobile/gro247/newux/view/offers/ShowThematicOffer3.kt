/*
 * Fills the summary section of the tab pager with in-stock products from a search response, using
 * the THEMATIC3 event. The progress bar is hidden first. The section is hidden if there are no
 * products or none survive the filter. Otherwise a ProductAdapter is kept in thematicAdapter2 and
 * bound to a horizontal recycler view, and cart favourites are refreshed.
 */
package com.mobile.gro247.newux.view.offers

import app.binding.TabPagerBinding
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

suspend fun NewOfferActivity.showThematicOffer3(
    binding: TabPagerBinding,
    thematicOffer: SearchWithFallbackResponce?
) {
    binding.summarySection.progressBar.hide()
    val products = thematicOffer?.response?.products
    if (products.isNullOrEmpty()) {
        AppUtils2.setGone(binding.summarySection.root)
        return
    }
    // Filter quantity > 0
    val thematicProducts = products.filter { it.saleable_qty > 0 && it.availability == "1"}

    if (thematicProducts.isEmpty()) {
        AppUtils2.setGone(binding.summarySection.root)
        return
    }
    else{
        // The adapter is kept in an activity field, so it stays reachable after this function
        // returns.
        thematicAdapter2 = ProductAdapter(
            this, thematicProducts, HomeScreenEvent.THEMATIC3,
            this, preferences, cartResponse,
            this,
            productLabels,
            ArrayList(),
            ArrayList()
        )
        binding.summarySection.recyclerView.layoutManager = AppUtils2.createHorizontalLayoutManager(baseContext)
        binding.summarySection.recyclerView.adapter = thematicAdapter2
        updateCartItemsFavourite(false)
    }
}
