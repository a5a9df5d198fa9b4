/*
 * Clickable span for sign-up text: a tap shows the progress overlay and asks the activity's view
 * model to fetch the privacy policy.
 */
package com.mobile.gro247.view.fos

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R

class SignUpLinkSpan(private val activity: FOSLoginActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.helper.setProgressVisible(true, activity.binding.progressLayout)
        activity.viewModel.getPrivacyPolicy()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Drawn in black instead of the default link colour, while keeping the underline that the
        // superclass sets.
        ds.color = ContextCompat.getColor(activity, R.color.black)
    }
}
