/*
 * Handles a click according to the action type fixed at construction: 0 sends the smart-list page
 * to the cart, and any other value opens the top band and logs the click.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations

class UnboxActionClickListener(val activity: AppCompatActivity, val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                // Type 0 needs an UnboxSmartListPageActivity and every other type needs an
                // UnBoxNoResultPageActivity, or the cast throws ClassCastException.
                val viewModel = (activity as UnboxSmartListPageActivity).viewModel
                viewModel.navigate(viewModel.navigationEvent, ProductListPageCoordinatorDestinations.CART)
            }
            else -> {
                (activity as UnBoxNoResultPageActivity).navigator.navigateToTopBand()
                activity.logClickEvent("ProductListPage", activity.getString(R.string.top_band))
            }
        }
    }
}
