/*
 * Makes a span of agreement text clickable. A tap shows the activity's progress indicator and
 * passes the text segments to distintAgreement, and the span is drawn in the checkout button
 * colour.
 */
package com.mobile.gro247.newux.view.revieworder

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R

class ReviewOrderCheckoutSpan(private val activity: ReviewOrderActivityNewUxTr, private val segments: Array<String>) : ClickableSpan() {
    override fun onClick(view: View) {
        activity.setProgressVisible(true)
        activity.viewModel.distintAgreement(segments)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.checkout_btn_color)
    }
}
