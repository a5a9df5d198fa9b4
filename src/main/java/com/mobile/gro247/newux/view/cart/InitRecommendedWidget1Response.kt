/*
 * Fills the recommended row from the widget1 part of a recommendation response. It stops the
 * shimmer and builds a horizontal RecommendationAdapter the first time. After that, it passes new
 * lists and cart details to that adapter. An empty or null list hides the row.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.RecommendationAdapter

internal fun BaseCartViewFragmentNEWUX.initRecommendedWidget1Response(response: HomeProductResponse) {
    binding.incRecommendedLayout.shimmer.hide()
        if (!response.widget1.recommendations.isNullOrEmpty()) {
            // Unlike the widget2 row, this checks only whether the RecyclerView holds any adapter,
            // not whether that adapter is cartAdapter.
            if (binding.incRecommendedLayout.recyclerView.adapter == null) {
                cartAdapter = RecommendationAdapter(
                        requireContext(),
                        response.widget1.recommendations,
                        HomeScreenEvent.YOU_MAY_ALSO_LIKE,
                        this,
                        userColdState,cartDetails,
                        this,
                        productLabels, items, addToCartItems
                    )
                binding.incRecommendedLayout.recyclerView.layoutManager =
                    AppUtils2.createHorizontalLayoutManager(requireContext())
                binding.incRecommendedLayout.recyclerView.adapter = cartAdapter
            } else {
                cartAdapter?.updateRecommendations(response.widget1.recommendations,cartDetails)
            }
        } else {
            AppUtils2.setGone(binding.incRecommendedLayout.root)
        }

}
