/*
 * Fills the cart's recommended-products row from the response's widget2 recommendations. After the
 * shimmer stops, a non-empty list is reported to the view model's unBoxRecommedationEvent. It is
 * then either bound through a new RecommendationAdapter kept in productAdapter or, when the row
 * already has an adapter, handed to productAdapter with the current cartDetailsResponse. A missing
 * or empty list hides the section.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.RecommendationAdapter

class RecommendProductsResponseHandler(private val fragment: BaseCartViewFragmentNEWUXPH) {
    operator suspend fun invoke(response: HomeProductResponse?) {
        fragment.binding.incRecommendProductsLayout.shimmer.hide()
        if (response?.widget2?.recommendations?.isNotEmpty() == true) {
            fragment.viewModel.unBoxRecommedationEvent(
                response.widget2!!.recommendations,
                HomeScreenEvent.RECOMMENDED
            )
            // Keyed on the RecyclerView's adapter, so the layout manager is set only on the first
            // filled response.
            if (fragment.binding.incRecommendProductsLayout.recyclerView.adapter == null) {
                fragment.productAdapter = RecommendationAdapter(
                    fragment.requireContext(),
                    response?.widget2!!.recommendations,
                    HomeScreenEvent.RECOMMENDED,
                    fragment,
                    fragment.userState,
                    fragment.cartDetailsResponse,
                    fragment,
                    fragment.productLabels,
                    fragment.items,
                    fragment.addToCartItems
                )
                fragment.binding.incRecommendProductsLayout.recyclerView.layoutManager =
                    AppUtils2.createHorizontalLayoutManager(fragment.requireContext())
                fragment.binding.incRecommendProductsLayout.recyclerView.adapter = fragment.productAdapter
            } else {
                // Skipped silently if productAdapter is null while the view still holds an
                // adapter.
                fragment.productAdapter?.updateRecommendations(
                    response?.widget2!!.recommendations,
                    fragment.cartDetailsResponse
                )
            }
        } else {
            AppUtils2.setGone(fragment.binding.incRecommendProductsLayout.root)
        }
    }
}
