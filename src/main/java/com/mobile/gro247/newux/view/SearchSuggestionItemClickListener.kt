/*
 * Opens a product list for a tapped search suggestion, then empties the activity's displayed
 * suggestions and tells the adapter to redraw.
 */
package com.mobile.gro247.newux.view

import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

class SearchSuggestionItemClickListener(private val activity: BaseHomeScreenNewUx) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        activity.viewModel.openPlp(
            ProductQueryType(
                PRODUCTSORT.BEST_SELLER_SORT_ASC,
                adapterView?.getItemAtPosition(i).toString()),
            isSearchBarIsOpen = true, isVoiceSearch = false)
        // The list is cleared after navigation is requested, and the adapter is notified only if
        // one exists.
        activity.displayedSuggestions.clear()
        activity.searchAdapter?.notifyDataSetChanged()
    }
}
