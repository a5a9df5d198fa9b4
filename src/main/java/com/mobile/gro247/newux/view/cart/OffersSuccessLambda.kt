/*
 * Suspend callback that fills the cart screen's offers strip from a search response. It first
 * hides the shimmer, then keeps only products whose saleable_qty is above zero, and hides the
 * whole offers section when nothing is left. The first list to reach the adapter step builds a
 * ProductAdapter, stores it on the fragment as offersAdapter and attaches it with a horizontal
 * layout manager. Later responses reuse that adapter through updateProducts. The adapter reads the
 * fragment's shared cart state (cartDetails, userColdState, productLabels, recommendedItems,
 * addToCartItems) at the moment it is built.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.AppUtils2.setGone
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.ProductAdapter

internal class OffersSuccessLambda(private val fragment: BaseCartViewFragmentNEWUXTR) : suspend (SearchWithFallbackResponce) -> Unit {
    override suspend fun invoke(response: SearchWithFallbackResponce) {
        fragment.binding.incOfferLayout.shimmer.hide()
        if (response.response.products.isNotEmpty()) {
            // Only products that are still in stock are shown
            val list: MutableList<Products> =
                response.response.products.filter { it.saleable_qty > 0 } as MutableList<Products>
            // For example, a response with three products whose saleable_qty values are all 0
            // gives an empty list here, so the section is hidden even though the response had
            // products.
            if (list.isEmpty()) {
                fragment.binding.incOfferLayout.root.setGone()
            } else {
                // The check is made on the RecyclerView's attached adapter, so the adapter is
                // built only once and later responses update it in place instead of replacing it.
                if (fragment.binding.incOfferLayout.recyclerView.adapter == null) {
                    fragment.binding.incOfferLayout.recyclerView.apply {
                        fragment.offersAdapter = ProductAdapter(
                            context = fragment.requireContext(),
                            mutableList = list,
                            event = HomeScreenEvent.OFFERS,
                            fragment = fragment,
                            coldState = fragment.userColdState,
                            cartResponse = fragment.cartDetails,
                            itemClickListener = fragment,
                            productLabels = fragment.productLabels,
                            cartItemList = fragment.recommendedItems,
                            addCartItemList = fragment.addToCartItems
                        )
                        layoutManager = AppUtils2.createHorizontalLayoutManager(fragment.requireContext())
                        adapter = fragment.offersAdapter
                    }
                } else {
                    // The safe call means nothing is updated if offersAdapter is null, even though
                    // the RecyclerView already has an adapter.
                    fragment.offersAdapter?.updateProducts(list, fragment.cartDetails)
                }
            }
        } else {
            fragment.binding.incOfferLayout.root.setGone()
        }
    }
}
