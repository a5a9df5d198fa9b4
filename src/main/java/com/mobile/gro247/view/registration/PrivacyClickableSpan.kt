/*
 * A link span that shows the activity's progress indicator and asks the view model for the privacy
 * policy when tapped, and draws its text in black.
 */
package com.mobile.gro247.view.registration

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.gro247.mobileapp.vn.R

internal class PrivacyClickableSpan(
    private val activity: EmployeeRegistrationActivity

) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.setProgressVisible(true)
        activity.viewModel.getPrivacyPolicy()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The colour set after super replaces the default link colour.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.black)
    }
}
