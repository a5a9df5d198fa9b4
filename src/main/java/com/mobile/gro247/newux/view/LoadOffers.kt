/*
 * Fills the dashboard's offers carousel from a search response. It stops the shimmer, tells the
 * view model the section has loaded, keeps only saleable and available products, and binds them to
 * a horizontal product list. The section is hidden when the response or the filtered list has no
 * products.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.hide
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

fun DashboardActivityNewUx.loadOffers(
    response: SearchWithFallbackResponce?,
    viewModel: DashboardViewModel,
) {
    binding.offerSection.shimmer.hide()
    viewModel.onSectionLoaded(HomeScreenEvent.OFFERS)
    // The response must not be null, because the non-null assertion throws before any check.
    if (response!!.response.products.isNotEmpty()) {
        // offersItems keeps the unfiltered list, including products that the filter below drops.
        offersItems = response.response.products
        val filteredProducts = response.response.products.filter { product ->
            val saleableQty = product.saleable_qty
            // A product passes only with a positive saleable quantity and availability "1"; for
            // example, quantity 3 with availability "0" is dropped.
            saleableQty > 0 && product.availability == "1"
        }
        if (filteredProducts.isEmpty()) {
            AppUtils2.setGone(binding.offerSection.root)
        } else {
            loadingHandler = ProductAdapter(
                this@loadOffers,
                filteredProducts,
                HomeScreenEvent.OFFERS,
                this@loadOffers,
                userState,
                cartDetails,
                this@loadOffers,
                productLabels,
                items ?: arrayListOf(),
                addToCartItems ?: arrayListOf()
            )

            binding.offerSection.recyclerView.layoutManager =
                AppUtils2.createHorizontalLayoutManager(this@loadOffers.baseContext)
            binding.offerSection.recyclerView.adapter = loadingHandler

            DashboardActivityNewUx.refreshProductListAdapters(this@loadOffers, false)
        }
        } else {
            AppUtils2.setGone(binding.offerSection.root)
        }
    }
