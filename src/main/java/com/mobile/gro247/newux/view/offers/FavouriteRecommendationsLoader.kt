/*
 * Turns a smart list response into the horizontal recommendations row of the tab section. The
 * shimmer is hidden first. A missing or empty list then hides the section. Otherwise the filtered
 * items build a RecommendationAdapter, which is stored on the activity and attached to the
 * recycler view. Cart quantities are synced last, once the adapter exists.
 */
package com.mobile.gro247.newux.view.offers

import app.binding.TabPagerBinding
import app.click.RecommendationAdapter
import com.mobile.gro247.model.smartlist.SmartListProductDetailResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

internal class FavouriteRecommendationsLoader(
    private val binding: TabPagerBinding,
    private val activity: NewOfferActivity
) {
    operator fun invoke(data: SmartListProductDetailResponse?) {
        // The shimmer is hidden on every path, including the early return.
        binding.tabSection.shimmer.hide()
        val recommendations = data?.widget2?.recommendations
        // A null response, a null widget2 and an empty list all take this branch.
        if (recommendations.isNullOrEmpty()) {
            AppUtils2.setGone(binding.tabSection.root)
            return
        }
        // Only available recommendations that carry a SKU are shown
        val filteredRecommendations = recommendations
            .filter { it.belvarenResponse?.sku != null  && it.belvarenResponse?.availability == "1"}
        // If the filter removes every item, the section still shows, with an empty adapter.
        val arrayList = ArrayList(filteredRecommendations)
        // The adapter is kept on the activity, which is the object passed to
        // updateCartItemsRecommendations below.
        activity.recommendationsAdapter = RecommendationAdapter(
            activity,
            recommendations = arrayList,
            screenName = HomeScreenEvent.FAVOURITE,
            eventLifecycleOwner = activity,
            isColdStart = activity.userColdState,
            cartScope = activity.cartScope,
            callback = activity,
            productLabels = activity.productLabels,
            substitutionItems = ArrayList(),
            mgbProductDetailsList = ArrayList()
        )

        binding.tabSection.recyclerView.layoutManager =
            AppUtils2.createHorizontalLayoutManager(activity.baseContext)
        binding.tabSection.recyclerView.adapter = activity.recommendationsAdapter
        updateCartItemsRecommendations(activity, false)
    }
}
