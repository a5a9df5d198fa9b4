/*
 * Turns a tapped search suggestion into product-list navigation. It builds a best-seller query
 * from the item's text, stores it in a shared bundle, emits the PLP event and then empties the
 * suggestion list.
 */
package com.mobile.gro247.newux.view

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

class SearchSuggestionClickListener(private val activity: BaseHomeScreenNewUx) : AdapterView.OnItemClickListener {
    override fun onItemClick(searchAdapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        with(activity) {
            with(viewModel) {
                // A null adapter view gives the search string "null", through Kotlin's nullable
                // toString.
                val productQueryType = ProductQueryType(
                    sortType = PRODUCTSORT.BEST_SELLER_SORT_ASC,
                    searchString = searchAdapterView?.getItemAtPosition(pos).toString()
                )
                // Open the product list for the chosen suggestion
                val bundle = Bundle()
                bundle.putSerializable("product_filter_key", productQueryType)
                bundle.putSerializable("brand_id", productQueryType)
                bundle.putSerializable("is_from", true)
                bundle.putSerializable("is_suggested_item", true)
                bundle.putBoolean("is_voice", false)
                // Assigned before the PLP event below, so the bundle is already in place when
                // navigation is requested.
                HomeScreenCoordinatorDestinations.bundle = bundle
                setEventValue(navigationEvents, BaseHomeScreenCoordinatorDestinations.PLP)
            }
            // Clearing the list and notifying the adapter hides the suggestions; a null adapter
            // skips the refresh.
            displayedSuggestions.clear()
            searchAdapter?.notifyDataSetChanged()
        }
    }
}
