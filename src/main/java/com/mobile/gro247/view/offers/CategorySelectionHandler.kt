/*
 * Applies categories picked in the filter component: it closes the component, replaces the
 * activity's selected categories and their ids, clears filterType and reloads offers with the new
 * ids.
 */
package com.mobile.gro247.view.offers

import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.view.components.FilterByCategoryComponent

import java.util.ArrayList

class CategorySelectionHandler(
    private val component: FilterByCategoryComponent,
    private val activity: OffersActivity
) : FilterByCategoryComponent.FilterApplyCallback {
    override fun onCategoriesSelected(arrayList: ArrayList<CategoryItem>) {
        component.dismiss()
        // An empty filterType stops the offer observer from replacing a non-empty filteredOffers.
        activity.filterType = ""
        activity.selectedCategories.clear()
        activity.selectedCategories.addAll(arrayList)
        activity.selectedCategoryIds.clear()
        activity.selectedCategories.forEach {
            activity.selectedCategoryIds.add(it.id)
        }
        activity.loadOffers()
    }
}
