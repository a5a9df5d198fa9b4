/*
 * Suspend callback that shows a Products result in the cart screen's recommended products section.
 * It hides the shimmer first. When items is neither null nor empty, it builds a ProductListAdapter
 * over those items, stores it in the fragment's bannerAdapter field and attaches it with a
 * horizontal layout manager. Otherwise it hides the section.
 */
package com.mobile.gro247.newux.view.cart

import app.cart.ui.ProductListAdapter
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.AppUtils2.setGone
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

internal class RecommendProductsSuccessLambda(private val fragment: BaseCartViewFragmentNEWUXTR) : suspend (Products) -> Unit {
    override suspend fun invoke(products: Products) {
        fragment.binding.incRecommendProductsLayout.shimmer.hide()
        if(!products.items.isNullOrEmpty())
        {
            fragment.binding.incRecommendProductsLayout.recyclerView.apply {
                // There is no adapter-null check here, so every call builds a new adapter and
                // replaces any adapter already attached. The adapter is kept in bannerAdapter, not
                // productAdapter.
                fragment.bannerAdapter = ProductListAdapter(
                    context = fragment.requireContext(),
                    list = products.items,
                    event = HomeScreenEvent.RECOMMENDED,
                    fragment = fragment,
                    coldState = fragment.userColdState,
                    cartResponse = fragment.cartDetails,
                    itemClickListener = fragment,
                    productLabels = fragment.productLabels,
                    cartItemList = fragment.recommendedItems,
                    addCartItemList = fragment.addToCartItems
                )
                layoutManager = AppUtils2.createHorizontalLayoutManager(fragment.requireContext())
                adapter = fragment.bannerAdapter
            }
        }
        else
        {
            fragment.binding.incRecommendProductsLayout.root.setGone()
        }
    }
}
