/*
 * Fills the shop-by-category row with the given categories' details as a horizontal scrolling
 * list, then adds a snap helper so scrolling settles on an item.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.utility.AppUtils2
import androidx.recyclerview.widget.LinearSnapHelper
import app.home.ui.CategoryAdapter

/**
 * Show  Shop by Category
 *
 * @param categories the [Categories] whose category details are shown
 */
suspend fun VNDashboardActivityNewUx.showShopByCategory(categories: Categories) {
    val adapter = CategoryAdapter(
        this,
        categories.category.categoryDetails,
        this,
        this
    )
    binding.incShopByCategoryLayout.recyclerView.layoutManager = AppUtils2.createHorizontalLayoutManager(baseContext)
    binding.incShopByCategoryLayout.recyclerView.adapter = adapter
    val snapHelper = LinearSnapHelper()
    // The snap helper is attached only if the list has no fling listener yet, because attaching a
    // second one throws; on repeat calls the first helper stays.
    if (binding.incShopByCategoryLayout.recyclerView.onFlingListener == null) {
        snapHelper.attachToRecyclerView(binding.incShopByCategoryLayout.recyclerView)
    }
}
