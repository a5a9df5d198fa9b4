/*
 * Shows the contact-us fragment's progress bar while a WebView page is loading and hides it once
 * progress reaches 100.
 */
package com.mobile.gro247.view.home

import android.view.View
import android.webkit.WebView

class ContactUsWebChromeClient(private val fragment: ContactUsWebFragment) :
    ContactUsWebFragment.CustomChromeClient() {
    override fun onProgressChanged(view: WebView?, progress: Int) {
        if (progress < 100) {
            fragment.progressBar.apply {
                visibility = View.VISIBLE
            }
        }
        // Only exactly 100 hides the bar; a value above 100 leaves it unchanged.
        if (progress == 100) {
            fragment.progressBar.apply {
                visibility = View.GONE
            }
        }
    }
}
