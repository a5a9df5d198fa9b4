package com.mobile.gro247.newux.view.loyalty

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R

/** The agreement screen's terms link: fetches the terms page and shows it once it arrives. */
internal class TermsClickableSpan(private val activity: LoyaltyScreenAgreementsActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.viewModel.getTermsCondition(Constants.TERMSANDCONDITION)
        activity.showPrivacyDialog = true
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.black)
    }
}

/** The CMS page the agreement screen's terms link and next button show. */
internal object Constants {
    const val TERMSANDCONDITION = "terms-and-conditions"
}
