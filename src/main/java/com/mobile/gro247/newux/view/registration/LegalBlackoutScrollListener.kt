/*
 * Shows the blackout legal screen's action button and title only while its web view is scrolled to
 * within a few pixels of the bottom, and hides them otherwise.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View

class LegalBlackoutScrollListener(
    private val fragment: BlackoutLegalContentFragment
) : View.OnScrollChangeListener {

    override fun onScrollChange(p0: View?, p1: Int, p2: Int, p3: Int, p4: Int) {
        // The rendered content height in pixels is contentHeight times the zoom scale, rounded
        // down. For example, content 1000 at scale 1.5 gives 1500, and with a view height of 800
        // the controls show once scrollY reaches 695 (1500 - 695 = 805 <= 805).
        val height = Math.floor(
            (fragment.binding.webView.contentHeight * fragment.binding.webView.scale).toDouble()
        ).toInt()
        val webViewHeight = fragment.binding.webView.height
        val webViewScrollY = fragment.binding.webView.scrollY
        // Show the controls once the content is scrolled to (near) its end
        if ((height - webViewScrollY) <= (webViewHeight + 5)) {
            fragment.binding.actionButton.visibility = View.VISIBLE
            fragment.binding.titleText.visibility = View.VISIBLE
        } else {
            fragment.binding.actionButton.visibility = View.GONE
            fragment.binding.titleText.visibility = View.GONE
        }
        fragment.binding.webView.contentHeight
    }
}
