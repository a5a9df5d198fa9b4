/*
 * Shows the recommended-products carousel when the home response's second widget carries
 * recommendations and hides it otherwise. The view model is told the section has loaded in both
 * cases. When there are recommendations, the list is stored, sent to the recommendation unbox
 * event and bound to a horizontal adapter.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import listeners.RecommendationAdapter

fun DashboardActivityNewUx.loadRecommended(list: HomeProductResponse, viewModel: DashboardViewModel) {
    viewModel.onSectionLoaded(HomeScreenEvent.RECOMMENDED)
    // A null recommendations list and an empty one both take the hiding branch.
    if(!list.widget2.recommendations.isNullOrEmpty()){

        AppUtils2.setVisible(binding.incRecommendedLayout.root)

        binding.incRecommendedLayout.shimmer.hide()
        recommendations3 = list.widget2.recommendations!!
        getViewModel().unBoxRecommedationEvent(recommendations3.orEmpty(),HomeScreenEvent.RECOMMENDED)
        recommendationAdapter = RecommendationAdapter(
            this@loadRecommended, list.widget2.recommendations,
            HomeScreenEvent.RECOMMENDED, this@loadRecommended, userState, cartDetails,
            this@loadRecommended, productLabels, items ?: arrayListOf(), addToCartItems ?: arrayListOf()
        )
        binding.incRecommendedLayout.recyclerView.layoutManager =
            AppUtils2.createHorizontalLayoutManager(this@loadRecommended.baseContext)
        binding.incRecommendedLayout.recyclerView.adapter = recommendationAdapter

        DashboardActivityNewUx.refreshCartItemsAdapter(this, false)

    }else{
        AppUtils2.setGone(binding.incRecommendedLayout.root)
    }


}
