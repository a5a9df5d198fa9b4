/*
 * A clickable text span that closes the product list page and sends a LOGIN navigation event, and
 * is drawn in light blue.
 */
package com.mobile.gro247.view.unboxProductList

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations

class UnboxLoginSpanClickable(val activity: UnboxProductListPageActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        // finish() only schedules the activity to close, so its view model can still be reached to
        // send the navigation event below.
        activity.finish()
        val viewModel = activity.viewModel
        viewModel.sendEvent(
            viewModel.navigationEvent,
            ProductListPageCoordinatorDestinations.LOGIN
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.light_blue)
    }
}
