/*
 * Binds the offers section from a search response. It stops the spinner, tells the view model the
 * OFFERS event has loaded, and shows only saleable products in a horizontal ProductAdapter stored
 * in bestSellerAdapter. The full unfiltered list is kept in productsList. When the response has no
 * products, or none pass the filter, the whole section is hidden instead.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.hide
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

internal fun VNDashboardActivityNewUx.onOffersLoaded(responce: SearchWithFallbackResponce, model: DashboardViewModel) {
    binding.offerSection.progressBar.hide()
    model.onSectionLoaded(HomeScreenEvent.OFFERS)
            if (!responce.response.products.isNullOrEmpty()) {
                // Holds every returned product, including those the filter below drops.
                productsList = responce.response.products ?: arrayListOf()
                val saleableProducts =
                    (responce.response.products ?: arrayListOf()).filter { it.saleable_qty > 0 && it.availability == "1" }
                if (saleableProducts.isNullOrEmpty()) {
                    AppUtils2.setGone(binding.offerSection.root)
                } else {
                    bestSellerAdapter = ProductAdapter(
                        this,
                        saleableProducts ?: arrayListOf(),
                        HomeScreenEvent.OFFERS,
                        this,
                        userState,
                        cartDetails,
                        this,
                        productLabels,
                        items, addToCartItems
                    )
                    binding.offerSection.recyclerView.layoutManager =
                        AppUtils2.createHorizontalLayoutManager(baseContext)
                    binding.offerSection.recyclerView.adapter = bestSellerAdapter
                    VNDashboardActivityNewUx.refreshBestSellerAdapters(this, false)
                }
            } else {
                AppUtils2.setGone(binding.offerSection.root)

            }

}
