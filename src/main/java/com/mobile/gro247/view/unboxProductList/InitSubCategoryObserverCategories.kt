/*
 * Loads fetched sub-categories into the activity's filter list and marks one entry as selected. It
 * then refreshes both sub-category adapters, and hides both show-all lists when details are empty.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import com.mobile.gro247.model.promotion.categories.Categories

/**
 * Marks exactly one sub-category as selected: the one matching viewModel.selectedCategoryId, or the first
 * entry when there is no match or the id is -1.
 */
internal fun UnboxProductListPageActivity.handleSubCategories(categories: Categories) {

    val details = categories.category.categoryDetails
    if (details.isNullOrEmpty()) {
        binding.showAllRecyclerView.visibility = View.GONE
        binding.showAllTextRecyclerView.visibility = View.GONE
    } else {
        // Clearing first stops repeated deliveries from adding duplicate entries.
        subCategoryFilterList.clear()
        subCategoryFilterList.addAll(categories.category.categoryDetails)

        if (viewModel.selectedCategoryId != -1) {
            // Ids are strings, so a selectedCategoryId of 12 matches an entry whose id is "12".
            val selected = subCategoryFilterList.find { it.id == viewModel.selectedCategoryId.toString() }
            if (selected != null) {
                selected.boolean = true
            } else {
                subCategoryFilterList.first().boolean = true
            }
        } else {
            subCategoryFilterList.first().boolean = true
        }

        // Both show-all lists stay hidden in this branch too, and only the adapters are told that
        // the list data changed.
        binding.showAllRecyclerView.visibility = View.GONE
        binding.showAllTextRecyclerView.visibility = View.GONE
        showAllTextAdapter?.notifyDataSetChanged()
        categoryAdapter?.notifyDataSetChanged()
    }
}
