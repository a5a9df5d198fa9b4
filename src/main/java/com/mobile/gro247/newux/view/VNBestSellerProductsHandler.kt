/*
 * Binds a plain product list to the best-seller section. It stops the progress indicator and
 * reports the section as loaded to the view model. It then builds a horizontal ProductListAdapter,
 * stores it on the activity, attaches it and refreshes the activity's section adapters.
 */
package com.mobile.gro247.newux.view

import app.cart.ui.ProductListAdapter
import app.binding.ProductSectionBinding
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

internal class VNBestSellerProductsHandler(
    private val view: ProductSectionBinding,
    private val model: DashboardViewModel,
    private val owner: VNDashboardActivityNewUx
) {
    suspend operator fun invoke(products: Products) {
        view.progressIndicator.hide()
        val event = HomeScreenEvent.BESTSELLER
        model.onSectionLoaded(event)
        owner.firstSectionAdapter = ProductListAdapter(
            owner,
            products.items,
            event,
            owner,
            owner.userState,
            owner.cartDetails,
            owner,
            owner.productLabels,
            owner.items,
            owner.addToCartItems
        )
        // The adapter is built and attached even for an empty list. In that case only the section
        // root is hidden, and the refresh below still runs.
        if (products.items.isNullOrEmpty()) {
            AppUtils2.setGone(view.root)
        }
        view.productList.layoutManager = AppUtils2.createHorizontalLayoutManager(owner.baseContext)
        view.productList.adapter = owner.firstSectionAdapter
        VNDashboardActivityNewUx.refreshSectionAdapters(owner, false)
    }
}
