/*
 * Handles the recommendation response for the best-seller section. After stopping the progress
 * indicator and marking the section loaded, it hides all three best-seller views when no
 * recommendations came back. Otherwise it stores them, forwards them to the activity's view model
 * and shows a sorted copy in a RecommendationAdapter. Cart indicators are refreshed only on that
 * non-empty path.
 */
package com.mobile.gro247.newux.view

import app.binding.ProductSectionBinding
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.RecommendationAdapter

internal class VNBestSellerResponseHandler(
    private val view: ProductSectionBinding,
    private val model: DashboardViewModel,
    private val owner: VNDashboardActivityNewUx
) {
    suspend operator fun invoke(response: HomeProductResponse) {
        view.progressIndicator.hide()
        val event = HomeScreenEvent.BESTSELLER
        // This is reported before the emptiness check, so an empty response still counts as a
        // loaded section.
        model.onSectionLoaded(event)

        val recommendations = response.widget1.recommendations
        if (recommendations.isNullOrEmpty()) {
            AppUtils2.setGone(view.root)
            AppUtils2.setGone(owner.binding.incBestSellerProductLayoutGuest.root)
            AppUtils2.setGone(owner.binding.incBestSellerProductLayout.root)
        } else {
            owner.unboxRecommendations = recommendations
            owner.getViewModel().unBoxRecommedationEvent(recommendations, event)
            // The stored list and the view-model event above keep the response order; only the
            // adapter receives the sorted copy.
            val sorted = recommendations.sortedWith(BestSellerComparator<Nothing>())
            owner.cartAdapter = RecommendationAdapter(
                owner,
                sorted,
                event,
                owner,
                owner.userState,
                owner.cartDetails,
                owner,
                owner.productLabels,
                owner.items,
                owner.addToCartItems
            )
            view.productList.layoutManager = AppUtils2.createHorizontalLayoutManager(owner.baseContext)
            view.productList.adapter = owner.cartAdapter
            VNDashboardActivityNewUx.refreshCartIndicators(owner, false)
        }
    }
}
