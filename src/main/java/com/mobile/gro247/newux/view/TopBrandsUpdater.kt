/*
 * Fills the dashboard's top brands row with a horizontal list of brands, or hides the row when the
 * list is empty.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.TopBrandsAdapter

class TopBrandsUpdater(
    private val activity: DashboardActivityNewUx
) {
    operator fun invoke(list: List<Brands>) {

        if (list.isNotEmpty()) {
            AppUtils2.setVisible(activity.binding.incBrandLayout.root)

            // At most ten brands are shown
            val mList = if (list.size > 9)
                // For 12 brands, subList(0, 10) keeps indexes 0 to 9; a list of exactly 10 also
                // takes this branch and keeps all ten.
                list.subList(0, 10)
            else
                list

            val brandsAdapter = TopBrandsAdapter(
                mList,
                activity
            )

            // A new adapter and layout manager are set on each call, replacing the row's previous
            // contents.
            activity.binding.incBrandLayout.recyclerView.apply {
                layoutManager = AppUtils2.createHorizontalLayoutManager(activity.baseContext)
                adapter = brandsAdapter
            }
        } else {
            AppUtils2.setGone(activity.binding.incBrandLayout.root)
        }
    }
}
