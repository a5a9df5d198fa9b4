/*
 * Builds the smart-list product grid from a detail response that may be null. Only widget2
 * recommendations with a SKU are kept, and the view model and a new RecommendationAdapter2 get
 * that filtered list. If nothing is left, the no-result text is shown.
 */
package com.mobile.gro247.view.unboxProductList

import app.cart.ui.RecommendationAdapter2
import com.mobile.gro247.model.smartlist.SmartListProductDetailResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import androidx.recyclerview.widget.GridLayoutManager

suspend fun UnboxSmartListPageActivity.onSmartListProductDetail(response: SmartListProductDetailResponse?) {
    // Only recommendations that carry a SKU can be shown
    val recommendationList = response?.widget2?.recommendations?.filter {
        // An item whose belvarenResponse is null is dropped as well, because the safe call yields
        // null.
        it.belvarenResponse?.sku != null
    }
    setLoaderVisible(false)
    // A null response, widget2 or recommendations list makes the whole list null, and that case is
    // handled like an empty list.
    if (!recommendationList.isNullOrEmpty()) {

        viewModel.setSmartListRecommendations(recommendationList, HomeScreenEvent.RECOMMENDED)
        AppUtils2.setGone(binding.tvNoResult)
        AppUtils2.setVisible(binding.productRecyclerView)
        showSearchError(this, recommendationList.size.toString())

        // Stored in primaryAdapter rather than recommendationsAdapter, so it is refreshed through
        // refreshPrimaryAdapters below.
        primaryAdapter = RecommendationAdapter2(
            this,
            recommendationList,
            HomeScreenEvent.RECOMMENDED,
            this,
            userColdState,
            adapterOptions,
            this,
            productLabels,
            productList,
            this
        )
        binding.productRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.productRecyclerView.adapter = primaryAdapter
        refreshPrimaryAdapters(false)
    } else {
        AppUtils2.setVisible(binding.tvNoResult)
        AppUtils2.setGone(binding.productRecyclerView)
    }
}
