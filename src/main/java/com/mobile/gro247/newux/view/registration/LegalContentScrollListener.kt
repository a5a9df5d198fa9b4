/*
 * Does the same bottom-of-content check as the blackout listener, but for the terms web view, and
 * toggles only the positive button. On each scroll event it also writes the computed content
 * height into the shared IntRef, so whoever holds that ref sees the latest value.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import kotlin.jvm.internal.Ref

class LegalContentScrollListener(
    private val height: Ref.IntRef,
    private val fragment: LegalContentFragmentNew
) : View.OnScrollChangeListener {

    override fun onScrollChange(p0: View?, p1: Int, p2: Int, p3: Int, p4: Int) {
        // The height is overwritten on every callback, and scale is re-read each time, so zoom
        // changes are picked up.
        height.element = Math.floor(
            (fragment.binding.termsWebView.contentHeight * fragment.binding.termsWebView.scale).toDouble()
        ).toInt()
        val webViewHeight = fragment.binding.termsWebView.height
        val webViewScrollY = fragment.binding.termsWebView.scrollY
        // Show the button once the content is scrolled to (near) its end
        if ((height.element - webViewScrollY) <= (webViewHeight + 5)) {
            fragment.binding.buttonPositive.visibility = View.VISIBLE
        } else {
            fragment.binding.buttonPositive.visibility = View.GONE
        }
        fragment.binding.termsWebView.contentHeight
    }
}
