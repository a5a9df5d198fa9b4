/*
 * Fills the cart's recommended layout from the response's widget1 recommendations, tagged
 * YOU_MAY_ALSO_LIKE. After the shimmer stops, a non-empty list is reported to the view model's
 * unBoxRecommedationEvent. It is then either bound through a new RecommendationAdapter kept in
 * outOfStockAdapter or, when the row already has an adapter, passed to outOfStockAdapter with the
 * current cartDetailsResponse. Otherwise the layout is hidden.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.RecommendationAdapter

class RecommendedResponseHandler(private val fragment: BaseCartViewFragmentNEWUXPH) {
    operator suspend fun invoke(response: HomeProductResponse?) {
        fragment.binding.incRecommendedLayout.shimmer.hide()
        // A null response, a null widget1 or an empty list all fall through to hiding the layout.
        if ((response?.widget1?.recommendations?.isNotEmpty()) == true) {
            fragment.viewModel.unBoxRecommedationEvent(
                response.widget1!!.recommendations,
                HomeScreenEvent.YOU_MAY_ALSO_LIKE
            )
            // Only the first filled response creates the adapter and the horizontal layout
            // manager. Later ones reuse them.
            if (fragment.binding.incRecommendedLayout.recyclerView.adapter == null) {
                fragment.outOfStockAdapter = RecommendationAdapter(
                    fragment.requireContext(),
                    response?.widget1!!.recommendations,
                    HomeScreenEvent.YOU_MAY_ALSO_LIKE,
                    fragment,
                    fragment.userState,
                    fragment.cartDetailsResponse,
                    fragment,
                    fragment.productLabels,
                    fragment.items,
                    fragment.addToCartItems
                )
                fragment.binding.incRecommendedLayout.recyclerView.layoutManager =
                    AppUtils2.createHorizontalLayoutManager(fragment.requireContext())
                fragment.binding.incRecommendedLayout.recyclerView.adapter = fragment.outOfStockAdapter
            } else {
                // Does nothing if outOfStockAdapter is null while the RecyclerView already holds
                // an adapter.
                fragment.outOfStockAdapter?.updateRecommendations(
                    response?.widget1!!.recommendations,
                    fragment.cartDetailsResponse
                )
            }
        } else {
            AppUtils2.setGone(fragment.binding.incRecommendedLayout.root)
        }
    }
}
