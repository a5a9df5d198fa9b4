/*
 * Fills the dashboard's available-now section from a product response. It reveals the section,
 * stops its shimmer and sets visibility from the user status. It then either hides the section for
 * an empty list or binds a horizontal ProductListAdapter over the items. The items and adapter are
 * stored on the owning activity, whose section adapters are refreshed afterwards.
 */
package com.mobile.gro247.newux.view

import app.cart.ui.ProductListAdapter
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.hide
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

internal class AvailableNowProductsHandler(
    private val owner: VNDashboardActivityNewUx
) {
    suspend operator fun invoke(products: Products) {
        owner.showViews(owner.binding.availableNowSection.root)
        owner.binding.availableNowSection.shimmer.hide()
        // The section stays hidden while the user status is "0"
        if ("0" == owner.preferences3.userStatus) {
            owner.binding.availableNowSection.root.visibility = android.view.View.GONE
        } else {
            owner.binding.availableNowSection.root.visibility = android.view.View.VISIBLE
        }

        val items = products.items
        // This check runs after the status check, so a null or empty list hides the section even
        // when the status is not "0".
        if (items.isNullOrEmpty()) {
            owner.binding.availableNowSection.title.visibility = android.view.View.GONE
            AppUtils2.setGone(owner.binding.availableNowSection.root)
        } else {
            owner.itemsList = items
            owner.bannerAdapter = ProductListAdapter(
                owner,
                items,
                HomeScreenEvent.AVAILABLENOW,
                owner,
                owner.userState,
                owner.cartDetails,
                owner,
                owner.productLabels,
                owner.items,
                owner.addToCartItems
            )
            owner.binding.availableNowSection.recyclerView.layoutManager = AppUtils2.createHorizontalLayoutManager(owner.baseContext)
            owner.binding.availableNowSection.recyclerView.adapter = owner.bannerAdapter
            // The refresh runs only after the new adapter is attached.
            VNDashboardActivityNewUx.refreshSectionAdapters(owner, false)
        }
    }
}
