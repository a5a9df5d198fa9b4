/*
 * Fills the list section with a horizontal row of offer-ending products from a search response.
 * The shimmer is hidden first. The section is hidden when the response has no products or none
 * pass the stock filter. Otherwise a ProductAdapter is built, stored on the activity and attached,
 * and cart quantities are then synced through updateCartItemsFavourite.
 */
package com.mobile.gro247.newux.view.offers

import app.binding.TabPagerBinding
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

internal class OffersEndingLoader(
    private val binding: TabPagerBinding,
    private val activity: NewOfferActivity
) {
    operator fun invoke(data: SearchWithFallbackResponce?) {
        binding.listSection.shimmer.hide()
        val products = data?.response?.products
        if (products.isNullOrEmpty()) {
            AppUtils2.setGone(binding.listSection.root)
            return
        }
        // Keeps products with a positive saleable quantity and availability "1"; for example,
        // quantity 0 with availability "1" is dropped.
        val availableProducts = products.filter {
            it.saleable_qty > 0 && it.availability == "1"
        }
        val arrayList = availableProducts.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }
        // Null here means the filter removed every product.
        if (arrayList.isNullOrEmpty()) {
            AppUtils2.setGone(binding.listSection.root)
        } else {
            activity.favouriteAdapter = ProductAdapter(
                activity,
                arrayList,
                HomeScreenEvent.OFFER_ENDING,
                activity,
                activity.userColdState,
                activity.cartScope,
                activity,
                activity.productLabels
                , ArrayList(), ArrayList()
            )
            binding.listSection.recyclerView.layoutManager =
                AppUtils2.createHorizontalLayoutManager(activity.baseContext)
            binding.listSection.recyclerView.adapter = activity.favouriteAdapter
            updateCartItemsFavourite(activity, false)
        }
    }
}
