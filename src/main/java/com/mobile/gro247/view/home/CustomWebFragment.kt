package com.mobile.gro247.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.binding.WebViewBinding2

/**
 * Shows the page at the "url" argument in a web view (the retailer's reports): pages open inside
 * the view ([CustomWebErrorClient], load errors ignored), and the progress bar shows while a page
 * loads ([CustomWebChromeClient]).
 */
class CustomWebFragment : Fragment() {

    /** The loading indicator; null while the fragment has no view. */
    var progressBar: ProgressBar? = null

    /** Keeps page loads inside the web view. */
    open class CustomWebViewClient : WebViewClient()

    /** Reports page load progress. */
    open class CustomChromeClient : WebChromeClient()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebViewBinding2.inflate(inflater, container)
        progressBar = binding.progressBar
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = CustomWebErrorClient()
        binding.webView.webChromeClient = CustomWebChromeClient(this)
        requireArguments().getString(ARG_URL)?.let { binding.webView.loadUrl(it) }
        return binding.root
    }

    override fun onDestroyView() {
        progressBar = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_URL = "url"

        fun newInstance(url: String) = CustomWebFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }
}
