/*
 * Fills the category spinner from a categories response and selects the entry whose id matches the
 * view model's selected category. Names are copied into the list that backs the adapter. The
 * matching item is flagged and its position is found by name before sorted products load.
 */
package com.mobile.gro247.view.unboxProductList

import com.mobile.gro247.model.promotion.categories.Categories
import com.mobile.gro247.model.promotion.categories.CategoryItem

suspend fun UnboxProductListPageActivity.Companion.categoryObserverCollector(
    it: Categories,
    resultClass: UnboxProductListPageActivity
) {
    val categories = it.category.categoryDetails
    resultClass.categories = categories
    val category: ArrayList<String> = arrayListOf()
    val spinner = resultClass.baseBinding.incAppbar.filterLayout.categorySpinner

    for (i in categories) {
        category.add(i.name)
    }

    resultClass.sortAdapter = UnboxSubCategoryAdapter(resultClass, category)
    resultClass.sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinner.adapter = resultClass.sortAdapter

    var item: CategoryItem? = null

    for (i in categories) {
        // Ids are compared as strings, so selectedCategoryId goes through toString. Only the first
        // match is flagged.
        if (i.id == resultClass.viewModel.selectedCategoryId.toString()) {
            i.boolean = true
            item = i
            break
        }
    }

    // With no match, the spinner keeps its default selection.
    if (item != null) {
        // The position is looked up by name, so if names repeat, the first one's position is
        // picked.
        val fdCount = category.indexOf(item.name)
        if (fdCount > -1) {
            spinner.setSelection(fdCount)
        } else {
            spinner.setSelection(0)
        }
    }
    resultClass.loadSortedProducts()

}
