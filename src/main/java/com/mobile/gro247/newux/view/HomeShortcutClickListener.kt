/*
 * Click handler for home shortcuts. Kind 0 clears the collapsed search field and hides its close
 * icon. Any other value loads new-arrival products on the dashboard and records the page view.
 */
package com.mobile.gro247.newux.view

import android.view.View
import android.widget.AutoCompleteTextView
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

class HomeShortcutClickListener(private val activity: BaseHomeScreenNewUx, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                with(activity) {
                    val editText = findViewById<AutoCompleteTextView>(ViewIds.ac_search_collapse)
                    editText.text.clear()
                    baseBinding.searchBar.ivClose.visibility = View.GONE
                }
            }
            else -> (activity as DashboardActivityNewUx).run {
                // This branch needs a DashboardActivityNewUx, since the cast throws for any other
                // home screen; the filter asks for NEW_ARRIVAL with the single id "2".
                fetchProducts(
                    ProductQueryType(filteredData = hashMapOf(PRODUCTFILTER.NEW_ARRIVAL
                            to FilterData(idValue = listOf("2")))
                    )
                )
                // The page is tracked under the localized new arrivals title.
                trackPage("UnBoxSmartListPage", getString(R.string.new_arrivals))
            }
        }
    }
}
