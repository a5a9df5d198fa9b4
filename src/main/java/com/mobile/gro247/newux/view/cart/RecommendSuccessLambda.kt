/*
 * Suspend callback that fills the cart screen's recommendation section from the widget2
 * recommendations of a HomeProductResponse. After the shimmer is hidden, a non-empty list is first
 * handed to newproductViewModel.unBoxRecommedationEvent with the RECOMMENDED event and then shown.
 * The first time, it is shown through a new RecommendationAdapter kept in productAdapter. After
 * that, updateRecommendations is called with the current cartDetails. A null or empty list hides
 * the whole section.
 */
package com.mobile.gro247.newux.view.cart

import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.AppUtils2.setGone
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.RecommendationAdapter

internal class RecommendSuccessLambda(private val fragment: BaseCartViewFragmentNEWUXTR) : suspend (HomeProductResponse) -> Unit {
    override suspend fun invoke(response: HomeProductResponse) {
        fragment.binding.incRecommendProductsLayout.shimmer.hide()
        // Logic for Enabling recommended Layout
        if (!response.widget2.recommendations.isNullOrEmpty()) {
            val homeScreenEvent = HomeScreenEvent.RECOMMENDED
            // The view model call comes before the adapter branch and does not depend on it, so it
            // runs for every non-empty response.
            fragment.newproductViewModel.unBoxRecommedationEvent(response.widget2.recommendations,homeScreenEvent)
            // For example, a first response with 5 recommendations builds and attaches the
            // adapter. A second response with 3 recommendations goes to the else branch and
            // updates that same adapter.
            if (fragment.binding.incRecommendProductsLayout.recyclerView.adapter == null) {
                fragment.binding.incRecommendProductsLayout.recyclerView.apply {
                    fragment.productAdapter = RecommendationAdapter(
                        context = fragment.requireContext(),
                        banners = response.widget2.recommendations,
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
                    adapter = fragment.productAdapter
                }
            } else {
                // RecyclerView's adapter is already set
                // Get the adapter and update the data
                fragment.productAdapter?.updateRecommendations(response.widget2.recommendations,fragment.cartDetails)
            }

        } else {
            fragment.binding.incRecommendProductsLayout.root.setGone()
        }
    }
}
