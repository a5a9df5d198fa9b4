/*
 * Shows a smart-list response on the product list screen. It stores the items, builds the list,
 * and switches the screen into list mode with a total count, a select-all row and an add-all
 * button. It also sets up the select-all checkbox, whose listener works with the adapter's
 * hasPendingUpdate flag and the activity's selection sets.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.smartlist.GetSmartListDataResponse

internal fun UnboxProductListPageActivity.applySmartListResponse(response: GetSmartListDataResponse) {
    items = response.data.requisitionList.items
    setUpProductList(response.data.requisitionList)
    binding.listInfoLayout.visibility = View.VISIBLE
    binding.totalProductsText.visibility = View.VISIBLE
    // The count comes from the response's total_count, not the item list size, so a total_count of
    // 12 shows the total label, then 12, then the products label.
    binding.totalProductsText.text = getString(R.string.total_txt) + " " + response.data.requisitionList.total_count + " " + getString(R.string.products)
    binding.selectAllLayout.visibility = View.VISIBLE
    binding.checkBoxSelectAll.visibility = View.VISIBLE
    if("0" == getPreferences().userStatus){
        // INVISIBLE rather than GONE keeps the button's space in the layout while hiding it for a
        // user status of "0".
        binding.btnAddAllToCart.visibility = View.INVISIBLE
    }else{
        binding.btnAddAllToCart.visibility = View.VISIBLE
    }
    binding.searchResultLayout.visibility = View.GONE
    binding.checkBoxSelectAll.isChecked = false
    // This runs after the visibility settings above, so shopping-list mode overrides them: it
    // hides the total and relabels the add-all button.
    if (getProductQueryType().listType == "shoppingList") {
        binding.totalProductsText.visibility = View.GONE
        binding.btnAddAllToCart.text = getString(R.string.add_to_shopping_list)
    }

    // Checking marks the adapter as having a pending update and redraws its rows. Unchecking
    // empties both selection sets first.
    binding.checkBoxSelectAll.setOnCheckedChangeListener { bean, isChecked ->

        if (isChecked) {
            binding.checkBoxSelectAll.isChecked = true
            adapter?.let { adt ->
                adt.hasPendingUpdate = isChecked
                // Rows are only redrawn when the adapter was created with this activity as its
                // context.
                if (adt.context is UnboxProductListPageActivity) {
                    adt.notifyDataSetChanged()
                }
                if (isChecked) {
                    adt.products.size
                }
            }
        } else {
            selectedItems.clear()
            selectedItemIds.clear()
            binding.checkBoxSelectAll.isChecked = false
            // A null adapter makes this test false, so it goes to the else branch, where
            // adapter?.let does nothing.
            if (adapter?.hasPendingUpdate == false && !binding.checkBoxSelectAll.isChecked) {
                binding.checkBoxSelectAll.isChecked = false
            } else {
                adapter?.let { adt ->
                    adt.hasPendingUpdate = isChecked
                    if (adt.context is UnboxProductListPageActivity) {
                        adt.notifyDataSetChanged()
                    }
                    if (isChecked) {
                        adt.products.size
                    }
                }
            }
        }
        // Unchecked only while an adapter exists with no pending update
        binding.checkBoxSelectAll.isChecked =
            adapter?.hasPendingUpdate != false
    }
}
