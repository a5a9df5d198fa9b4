package com.mobile.gro247.view.unboxProductList

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations

/** The smart list page's guest link to sign in, as the product list page's [UnboxLoginSpanClickable]. */
class GuestSignInSpan(val activity: UnboxSmartListPageActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        activity.finish()
        activity.viewModel.showGuestPrompt()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.light_blue)
    }
}

/** The smart list page's guest link to register, as the product list page's [UnboxRegisterSpanClickable]. */
class GuestRegisterSpan(val activity: UnboxSmartListPageActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        activity.finish()
        MobileNumberLoginCoordinatorDestinations.bundle = Bundle()
        activity.viewModel.navigate(activity.viewModel.navigationEvent, ProductListPageCoordinatorDestinations.REGISTERPAGE)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, R.color.light_blue)
    }
}
