/*
 * Fills the promo section of the tab pager with in-stock products from a search response, using
 * the THEMATIC2 event. The progress bar is hidden before any check. A null or empty product list
 * hides the section. If products remain after filtering, an adapter is kept in thematicAdapter1
 * and shown in a horizontal list, and cart favourites are updated.
 */
package com.mobile.gro247.newux.view.offers

import app.binding.TabPagerBinding
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

suspend fun NewOfferActivity.showThematicOffer2(
    binding: TabPagerBinding,
    thematicOffer: SearchWithFallbackResponce?
) {
    binding.promoSection.progressBar.hide()
    val products = thematicOffer?.response?.products
    if (products.isNullOrEmpty()) {
        AppUtils2.setGone(binding.promoSection.root)
        return
    }

    // Filter quantity > 0
    val thematicProducts = products.filter { it.saleable_qty > 0 && it.availability == "1"}

    // If every product is out of stock or unavailable, the section is hidden, just as for an empty
    // response.
    if (thematicProducts.isEmpty()) {
        AppUtils2.setGone(binding.promoSection.root)
        return
    }
    else{
        thematicAdapter1 = ProductAdapter(
            this, thematicProducts, HomeScreenEvent.THEMATIC2,
            this, preferences, cartResponse,
            this,
            productLabels,
            ArrayList(),
            ArrayList()
        )
        binding.promoSection.recyclerView.layoutManager = AppUtils2.createHorizontalLayoutManager(baseContext)
        binding.promoSection.recyclerView.adapter = thematicAdapter1
        updateCartItemsFavourite(false)
    }
}
