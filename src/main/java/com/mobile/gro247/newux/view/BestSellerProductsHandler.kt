/*
 * Fills the best-seller section from a product list. It stops the spinner, tells the view model
 * the section has loaded, builds a ProductListAdapter that is stored on the activity, and attaches
 * that adapter to a horizontal list.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import app.binding.ProductSectionBinding
import app.cart.ui.ProductListAdapter

internal class BestSellerProductsHandler(private val view: ProductSectionBinding, private val viewModel: DashboardViewModel, private val activity: DashboardActivityNewUx) {

    operator fun invoke(it: Products) {
        view.progressIndicator.hide()
        viewModel.onSectionLoaded(HomeScreenEvent.BESTSELLER)
        activity.bestSellerAdapter = ProductListAdapter(
            activity, it.items,
            HomeScreenEvent.BESTSELLER,
            activity,
            activity.userState,
            activity.cartDetails,
            activity,
            activity.productLabels,
            activity.items ?: arrayListOf(),
            activity.addToCartItems ?: arrayListOf()
        )
        // An empty or null list hides the section, but the adapter is still built and attached
        // below.
        if (it.items.isNullOrEmpty())
            AppUtils2.setGone(view.root)
        view.productList.layoutManager = AppUtils2.createHorizontalLayoutManager(
            activity.baseContext
        )
        view.productList.adapter = activity.bestSellerAdapter
        activity.updateCartAdapters(false)
    }
}
