/*
 * Fills the shop-by-category carousel from each emitted Categories value. It builds a
 * CategoryAdapter over the category details, sets a horizontal layout manager from AppUtils2, and
 * attaches a LinearSnapHelper once.
 */
package com.mobile.gro247.newux.view

import app.home.ui.CategoryAdapter
import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.utility.AppUtils2
import androidx.recyclerview.widget.LinearSnapHelper
import kotlinx.coroutines.flow.FlowCollector

internal class ShopByCategoryListCollector(
    private val activity: DashboardActivityNewUx
) : FlowCollector<Categories> {
    override suspend fun emit(value: Categories) {
        val categories = value.category.categoryDetails
        // A new adapter replaces the previous one on every emission.
        val adapter = CategoryAdapter(activity, categories, activity, activity)
        
        activity.binding.incShopByCategoryLayout.recyclerView.apply {
            layoutManager = AppUtils2.createHorizontalLayoutManager(activity.baseContext)
            this.adapter = adapter
            LinearSnapHelper().run {
                // attachToRecyclerView fails if a fling listener is already set
                if (this@apply.onFlingListener == null) {
                    // On a later emission, the listener left by the first attach is still set, so
                    // the first helper stays in effect.
                    attachToRecyclerView(this@apply)
                }
            }
        }
    }
}
