/*
 * Fills the recommend-products row from the widget2 part of a recommendation response. After
 * stopping the shimmer, it reports the recommendations to the view model. It then either attaches
 * a new RecommendationAdapter or passes the list to the one already shown. An empty or null list
 * hides the row.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.RecommendationAdapter

internal fun BaseCartViewFragmentNEWUX.initRecommendProductsWidget2Response(response: HomeProductResponse) {
         binding.incRecommendProductsLayout.shimmer.hide()
        if (!response.widget2.recommendations.isNullOrEmpty()) {
            // This runs before the adapter check, so the event is sent for every non-empty
            // response, whether it is the first or a repeat.
            viewModel.unBoxRecommedationEvent(response.widget2.recommendations, HomeScreenEvent.CART_RECOMMENDED)
            // The adapter is built and attached whenever the row does not hold it. Later responses
            // reuse it through updateRecommendations, which keeps the existing RecyclerView adapter.
            if (offersAdapter == null || binding.incRecommendProductsLayout.recyclerView.adapter !== offersAdapter) {
                offersAdapter = RecommendationAdapter(
                        requireContext(),
                        response.widget2.recommendations,
                        HomeScreenEvent.CART_RECOMMENDED,
                        this,
                        userColdState,cartDetails,
                        this,
                        productLabels, items, addToCartItems
                    )
                binding.incRecommendProductsLayout.recyclerView.layoutManager =
                    AppUtils2.createHorizontalLayoutManager(requireContext())
                binding.incRecommendProductsLayout.recyclerView.adapter = offersAdapter
            } else {
                offersAdapter?.updateRecommendations(response.widget2.recommendations,cartDetails)
            }
        } else {
            // Only the root is hidden here, and nothing in this function makes it visible again
            // when a later response is non-empty.
            AppUtils2.setGone(binding.incRecommendProductsLayout.root)
        }

}
