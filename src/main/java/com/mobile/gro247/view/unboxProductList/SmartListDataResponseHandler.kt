/*
 * Fills the smart list header from a smart list data response: it stores the returned items in
 * productItems, builds the total-count label, shows the select-all controls unchecked and shows
 * the add-all button unless the user status is "0".
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.smartlist.GetSmartListDataResponse

internal suspend fun UnboxSmartListPageActivity.handleSmartListDataResponse(
    it: GetSmartListDataResponse
) {
    println("SMART === ${it.data}")
    productItems = it.data.requisitionList.items
    binding.tvSmartListCount.visibility =View.GONE
    binding.tvSmartListCount.text = (getString(R.string.total_txt) + " " + it.data.requisitionList.total_count + " " + getString(R.string.products))
    binding.tvSelectAll.visibility = View.VISIBLE
    binding.checkBoxSelectAll.visibility = View.VISIBLE
    // Status "0" makes the button INVISIBLE rather than GONE, so it still takes up its layout
    // space.
    if ("0" == preferences.userStatus) {
        binding.btnAddAllToCart.visibility = View.INVISIBLE
    } else {
        binding.btnAddAllToCart.visibility = View.VISIBLE
    }
    binding.tlIndicator.visibility = View.GONE
    binding.checkBoxSelectAll.isChecked = false
}
