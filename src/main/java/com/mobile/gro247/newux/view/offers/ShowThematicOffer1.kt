/*
 * Fills the footer section of the tab pager with a horizontal product list taken from a search
 * response. The progress bar is hidden first, so the loading indicator goes away on every path.
 * The section is hidden if the response has no products or none pass the stock filter. Otherwise a
 * ProductAdapter is stored in offersEndingAdapter and attached to the recycler view, and cart
 * favourites are refreshed.
 */
package com.mobile.gro247.newux.view.offers

import app.binding.TabPagerBinding
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

suspend fun NewOfferActivity.showThematicOffer1(
    binding: TabPagerBinding,
    thematicOffer: SearchWithFallbackResponce?
) {
    binding.footerSection.progressBar.hide()
    val products = thematicOffer?.response?.products

    if (products.isNullOrEmpty()) {
        AppUtils2.setGone(binding.footerSection.root)
        return
    }

    // Keeps a product only if its saleable quantity is above zero and its availability is the
    // string "1". For example, a product with quantity 3 and availability "0" is dropped.
    val thematicProducts = products.filter { it.saleable_qty > 0 && it.availability == "1" }

    if (thematicProducts.isEmpty()) {
        AppUtils2.setGone(binding.footerSection.root)
    } else {
        offersEndingAdapter = ProductAdapter(
            this, thematicProducts, HomeScreenEvent.THEMATIC1,
            this, preferences, cartResponse,
            viewComboProductClickListener =  this,
            offerCardItem = productLabels,
            itemsInCart = ArrayList(),
            comboproductsFreeCheckBoxList = ArrayList()
        )
        binding.footerSection.recyclerView.layoutManager = AppUtils2.createHorizontalLayoutManager(baseContext)
        binding.footerSection.recyclerView.adapter = offersEndingAdapter
        updateCartItemsFavourite(false)
    }
}
