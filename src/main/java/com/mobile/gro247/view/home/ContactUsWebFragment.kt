/*
 * Shows either a web page or an HTML snippet in a WebView, and can place phone calls from it.
 * newInstance packs the address or markup and two flags into the arguments. onCreateView reads
 * them back and inflates the binding, so it must run before onViewCreated, which configures and
 * loads the WebView. The pause, resume and destroy callbacks pass lifecycle changes to the
 * WebView. A granted permission result with request code 1 leads to callPhone.
 */
package com.mobile.gro247.view.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.viewmodel.dialog.DialogViewModel

import app.binding.WebViewBinding

import org.jsoup.Jsoup

@Suppress("DEPRECATION")
class ContactUsWebFragment : BaseFragment() {

    /**
     * The bundle keys written here must match the ones onCreateView reads back.
     */
    companion object {
        /**
         * [isHtml] is set to true when the content of the [url] needs to be rendered as html.
         * */
        fun newInstance(
            url: String, isHtml: Boolean = false, isFreshWorkWidget: Boolean = false
        ): ContactUsWebFragment {
            val bundle = Bundle().apply {
                putString("url", url)
                putBoolean("is_html", isHtml)
                putBoolean("is_fresh_work_widget", isFreshWorkWidget)
            }
            return ContactUsWebFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * This must be assigned before viewModel is first read, because the lazy block uses it then;
     * the model is scoped to the activity.
     */
    lateinit var factory: ViewModelFactory

    private lateinit var binding: WebViewBinding

    val viewModel: DialogViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[DialogViewModel::class.java]
    }

    lateinit var progressBar: ProgressBar
    private lateinit var webView: WebView
    /**
     * These are filled in onCreateView. The flags are nullable and checked with == true, so null
     * counts as false.
     */
    private var url: String? = null
    private var isHtml: Boolean? = false
    private var isFreshWorkWidget: Boolean? = false

    /**
     * callPhone uses this as the data of the ACTION_CALL intent, so it has to be set before that
     * call.
     */
    var phoneUri: Uri? = null
    val callPermissions = arrayOf(Manifest.permission.CALL_PHONE)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = binding.webviewContainer
        progressBar = binding.webviewProgress

        // Pinch zoom works without on-screen controls, and with wide viewport and overview mode
        // off, pages are laid out at the screen width.
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = false
            loadWithOverviewMode = false

        }

        webView.webChromeClient = ContactUsWebChromeClient(this)
        webView.webViewClient = ContactUsWebViewClient(this)

        // The bridge is added only for the widget case, under the same name that onDestroyView
        // removes.
        if (isFreshWorkWidget == true) {
            webView.addJavascriptInterface(JsBridge(), "jsInterface")
        }

        if (isHtml == true) {
            // When isHtml is true, url carries markup rather than an address; Jsoup normalises it
            // and keeps its tags, so links in it stay clickable.
            val rawContent = Jsoup.parse(url).html()
            // With no base URL, the content has no origin to resolve relative links against. The
            // two line breaks add space below the content.
            webView.loadDataWithBaseURL(
                null, rawContent + "<br><br>", "text/html", "utf-8", null
            )
        } else {
            // url cannot be null here, because onCreateView throws when it is null or blank.
            webView.loadUrl(url!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        url = arguments?.getString("url")
        // For example, "" or "   " throws, with a message taken from a string resource.
        if (url.isNullOrBlank()) {
            throw IllegalArgumentException(context?.getString(R.string.empty_url_webview))
        }
        isHtml = arguments?.getBoolean("is_html")
        isFreshWorkWidget = arguments?.getBoolean("is_fresh_work_widget")
        binding = WebViewBinding.inflate(inflater, container)

        return binding.rootLayout
    }

    /**
     * The activity is returned rather than the view owner, so observers outlive this fragment's
     * view.
     */
    fun getLifecycleOwner(): LifecycleOwner = requireActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The WebView is taken off its parent before destroy(), and the bridge is removed first.
     */
    override fun onDestroyView() {
        if (isFreshWorkWidget == true) {
            webView.removeJavascriptInterface("jsInterface")
        }
        (webView.parent as ViewGroup).removeView(webView)
        webView.removeAllViews()
        webView.destroy()

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results can be empty when the request is cancelled. A denial gives PERMISSION_DENIED in
        // slot 0, and no call is made.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone()
        }
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    fun callPhone() {
        // ACTION_CALL dials straight away and needs CALL_PHONE. The contact is logged as "Phone"
        // after the call starts.
        startActivity(Intent(Intent.ACTION_CALL, phoneUri))
        viewModel.logContact("Phone")
    }

    open class CustomChromeClient : WebChromeClient()

    open class CustomWebViewClient : WebViewClient()

    private inner class JsBridge {
        @JavascriptInterface
        fun init() {
            requireActivity().runOnUiThread {
            }
        }
    }
}
