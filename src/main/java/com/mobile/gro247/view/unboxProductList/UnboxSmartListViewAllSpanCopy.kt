/*
 * A span for the smart list page that, when tapped, finishes the activity and then notifies the
 * view model through onViewAllClicked.
 */
package com.mobile.gro247.view.unboxProductList

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R

class UnboxSmartListViewAllSpanCopy(val activity: UnboxSmartListPageActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        activity.finish()
        activity.viewModel.onViewAllClicked()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The default link styling from super stays, except that the color is swapped for the
        // view-all color.
        ds.color = ContextCompat.getColor(activity, R.color.ux_product_card_view_all)
    }
}
