/*
 * Has the same tap behaviour as ReviewOrderCheckoutSpan, showing progress and passing the segments
 * to distintAgreement.
 */
package com.mobile.gro247.newux.view.revieworder

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R

class ReviewOrderLinkSpan(private val activity: ReviewOrderActivityNewUxTr, private val segments: Array<String>) : ClickableSpan() {
    override fun onClick(textView: View) {
        activity.setProgressVisible(true)
        activity.viewModel.distintAgreement(segments)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super first applies the default link styling, and only the colour is replaced
        // afterwards.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.darker_black)
    }
}
