/*
 * Supplies the custom web fragment with a WebView client whose error callback does nothing.
 */
package com.mobile.gro247.view.home

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.RequiresApi

class CustomWebErrorClient : CustomWebFragment.CustomWebViewClient() {
    /**
     * Limited to API 23 and above, where this request-and-error overload exists.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
        // Load errors are ignored.
    }
}
