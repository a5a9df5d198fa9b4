/*
 * Fills the alternate-products list from a recommendations response: a missing or empty list shows
 * the empty text, otherwise it reports a recommendation event, builds an adapter from the
 * fragment's user state, cart, labels and product list, and shows it in a two-column grid.
 */
package com.mobile.gro247.view.unboxProductList

import app.cart.ui.RecommendationAdapter
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mobile.gro247.model.unbox.items.HomeProductResponse
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

internal fun UnBoxAlternateProductFragment.initView(response: HomeProductResponse?) {
    if (response?.widget1?.recommendations.isNullOrEmpty()) {
        AppUtils.setGone(binding.recyclerView)
        binding.emptyText.visibility = View.VISIBLE
    }
    else {
        binding.emptyText.visibility = View.GONE
        viewModel.unBoxRecommedationEvent(
            response!!.widget1.recommendations,
            HomeScreenEvent.ALTERNATE_PRODUCTS
        )
        // The fragment itself fills four of these parameters, so it must satisfy each of those
        // types.
        adapter = RecommendationAdapter(
            requireActivity(),
            response.widget1.recommendations,
            HomeScreenEvent.ALTERNATE_PRODUCTS,
            this,
            userState,
            cartResponse,
            this,
            this.productLabels,
            productList,
            this
        )
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.recyclerView.adapter = adapter
        // The loader is hidden only on this branch; the empty path leaves it unchanged.
        showLoader(false)
    }
}
