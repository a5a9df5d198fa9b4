/*
 * Shows the web fragment's progress bar while the WebView reports progress below 100 and hides it
 * at 100.
 */
package com.mobile.gro247.view.home

import android.view.View
import android.webkit.WebView

class CustomWebChromeClient(private val fragment: CustomWebFragment) : CustomWebFragment.CustomChromeClient() {
    override fun onProgressChanged(view: WebView?, progress: Int) {
        if (progress < 100) {
            // The safe call skips the toggle when the fragment has no progress bar.
            fragment.progressBar?.apply {
                visibility = View.VISIBLE
            }
        }

        if (progress == 100) {
            fragment.progressBar?.apply {
                visibility = View.GONE
            }
        }
    }
}
