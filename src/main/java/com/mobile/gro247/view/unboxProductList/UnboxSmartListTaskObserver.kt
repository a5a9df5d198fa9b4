package com.mobile.gro247.view.unboxProductList

import android.view.View
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

/** The smart list page's best-seller "view more" opens the best sellers' smart list, as the no-result page's does. */
object UnboxSmartListTaskObserver {
    @JvmStatic
    fun handleClick(activity: UnboxSmartListPageActivity, view: View) =
        activity.viewModel.openSmartListNew(HomeScreenEvent.BESTSELLER, activity.integerArrayList)
}
