/*
 * A clickable text span that closes the product list page and sends a REGISTERPAGE navigation
 * event, and is drawn in light blue like the login span.
 */
package com.mobile.gro247.view.unboxProductList

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations

class UnboxRegisterSpanClickable(val activity: UnboxProductListPageActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        activity.finish()
        val viewModel = activity.viewModel
        // A new empty Bundle is placed on MobileNumberLoginCoordinatorDestinations before
        // navigating, so the register flow does not pick up data left in that shared bundle.
        MobileNumberLoginCoordinatorDestinations.bundle = Bundle()
        viewModel.sendEvent(
            viewModel.navigationEvent,
            ProductListPageCoordinatorDestinations.REGISTERPAGE
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.light_blue)
    }
}
