/*
 * Handles a best-seller recommendation response. After it stops the spinner and marks the section
 * loaded, it takes one of two paths. If widget1 has no recommendations, it hides every best-seller
 * layout. Otherwise it stores the recommendations on the activity, reports them through the view
 * model, and shows them sorted by popularity in a horizontal RecommendationAdapter list. That
 * adapter is kept in quickLinksListener and refreshed through refreshRecommendationsAdapter.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import app.binding.ProductSectionBinding
import listeners.RecommendationAdapter

internal class BestSellerResponseHandler(private val view: ProductSectionBinding, private val viewModel: DashboardViewModel, private val activity: DashboardActivityNewUx) {

    operator fun invoke(response: HomeProductResponse) {
        view.progressIndicator.hide()
        viewModel.onSectionLoaded(HomeScreenEvent.BESTSELLER)
        if (response.widget1.recommendations.isNullOrEmpty()) {
            AppUtils2.setGone(view.root)
            AppUtils2.setGone(activity.binding.incBestSellerProductLayoutGuest.root)
            AppUtils2.setGone(activity.binding.incBestSellerProductLayout.root)
        } else {
            // The unsorted list is stored and reported, and only the adapter receives the sorted
            // copy.
            activity.recommendations2 = response.widget1.recommendations
            activity.viewModel.unBoxRecommedationEvent(activity.recommendations2.orEmpty(), HomeScreenEvent.BESTSELLER)
            activity.quickLinksListener = RecommendationAdapter(
                activity,
                response.widget1.recommendations.sortedWith(BestSellerComparator<Nothing>()),
                HomeScreenEvent.BESTSELLER,
                activity,
                activity.userState,
                activity.cartDetails,
                activity,
                activity.productLabels,
                activity.items ?: arrayListOf(),
                activity.addToCartItems ?: arrayListOf()
            )
            view.productList.layoutManager = AppUtils2.createHorizontalLayoutManager(
                activity.baseContext
            )
            view.productList.adapter = activity.quickLinksListener
            DashboardActivityNewUx.refreshRecommendationsAdapter(activity, false)
        }
    }
}
