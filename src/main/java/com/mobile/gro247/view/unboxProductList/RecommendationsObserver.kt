/*
 * Keeps only the recommendations whose nested response carries a SKU, then shows them in a
 * two-column grid, or the no-result text if none are left. The filtered list, not the raw
 * response, feeds the view model, the count text and the new adapter.
 */
package com.mobile.gro247.view.unboxProductList

import app.cart.ui.RecommendationAdapter2
import androidx.recyclerview.widget.GridLayoutManager
import com.mobile.gro247.model.smartlist.SmartListProductDetailResponse
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import java.util.ArrayList

internal fun UnboxSmartListPageActivity.onRecommendationsLoaded(response: SmartListProductDetailResponse?) {
    val gListPageList: ArrayList<Recommendations> = arrayListOf()
    // Adds nothing when the response carries no recommendations
    response?.widget2?.recommendations?.forEach {
        // An entry with a null belvarenResponse is dropped, as is one with a null SKU. For
        // example, three entries with one SKU missing leave two.
        if (it.belvarenResponse?.sku != null) {
            gListPageList.add(it)
        }
    }
    // The loader is hidden only after filtering.
    setLoaderVisible(false)
    if (gListPageList.isNotEmpty()) {
        viewModel.setRecommendationItems(gListPageList, HomeScreenEvent.FAVOURITE)
        binding.tvNoResult.setGone()
        binding.productRecyclerView.setVisible()
        // The count shown is the filtered size, not the response size.
        showSearchError(gListPageList.size.toString())
        recommendationsAdapter = RecommendationAdapter2(this, gListPageList, HomeScreenEvent.FAVOURITE, this, userColdState, cartDetails,
                this, productLabels, productList, this
            )
        binding.productRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.productRecyclerView.adapter = recommendationsAdapter
        refreshPrimaryAdapters(false)
    } else {
        binding.tvNoResult.setVisible()
        binding.productRecyclerView.setGone()
    }
}
