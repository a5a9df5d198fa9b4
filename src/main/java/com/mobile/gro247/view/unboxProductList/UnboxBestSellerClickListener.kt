/*
 * Handles a best-seller click according to the action fixed at construction: 0 hands the click to
 * UnboxSmartListTaskObserver, and any other value opens the best-seller smart list with the
 * no-result page's smartListData and logs the click.
 */
package com.mobile.gro247.view.unboxProductList

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

class UnboxBestSellerClickListener(val activity: AppCompatActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The action value must match the activity's real type, or the cast throws
                // ClassCastException.
                UnboxSmartListTaskObserver.handleClick(activity as UnboxSmartListPageActivity, view)
            }
            else -> {
                (activity as UnBoxNoResultPageActivity).viewModel.openSmartListNew(
                    HomeScreenEvent.BESTSELLER, activity.smartListData
                )
                activity.logClickEvent(
                    "UnBoxSmartListPage", activity.getString(R.string.best_seller_product)
                )
            }
        }
    }
}
