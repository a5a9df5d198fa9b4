/*
 * Shows one CMS block in a full-screen dialog: the first item's title picks a localized subtitle,
 * and its content is reduced to text, cleaned of some markup and loaded into a WebView. Links
 * tapped in that page are routed by scheme: mailto opens an email app, tel places a call once
 * CALL_PHONE is granted, and https goes to openUrl. The last tapped link is kept in pendingUri,
 * shared by the web client and the permission callback, so a call can still be made after the user
 * grants permission under request code 1001.
 */
package com.mobile.gro247.newux.view.registration

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.binding.WebContentBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseDialogFragment
import com.mobile.gro247.model.registration.CmsBlockResponse
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import com.mobile.gro247.newux.view.ViewClickDispatcher2
import com.mobile.gro247.newux.view.cart.CartClickListener
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.openUrl
import com.mobile.gro247.utility.preferences.Preferences
import javax.inject.Inject

/**
 * A dialog the framework makes again reads the response and page name back from its saved instance
 * state and reports to its host home screen.
 */
class BlackoutLegalContentFragment(private var response : CmsBlockResponse? = null,
                                   acceptListenerNew : AcceptListener? = null, pageName : String = "" ) : BaseDialogFragment() {
    /**
     * Index into permissions, so 0 selects CALL_PHONE.
     */
    companion object {
         const val defaultIndex = 0
    }

    @Inject
    lateinit var preferences: Preferences
    /**
     * Scoped to the activity, so the dialog shares its view model. Because it is lazy, factory
     * must be injected before the first access in onViewCreated.
     */
    internal val viewModel: BaseHomeNewViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[BaseHomeNewViewModel::class.java]
    }
    lateinit var binding : WebContentBinding
    private val permissions = arrayOf(Manifest.permission.CALL_PHONE)
    /**
     * Starts from the constructor argument and is replaced from the host activity when the dialog
     * is recreated.
     */
    internal var acceptListener : AcceptListener? = acceptListenerNew
    internal var pageName : String = pageName
    @Inject
    lateinit var factory: ViewModelFactory


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WebContentBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * Code 1001 matches the requestPermissions call in LegalWebViewClient. If permission is denied
     * or the result is empty, no call is placed and the tapped number is dropped.
     */
    override fun onRequestPermissionsResult( requestCode : Int, permissions: Array<String>, grantResults: IntArray ) {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults )
        val phoneNumber = pendingUri
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val callIntent = Intent(Intent.ACTION_CALL, phoneNumber)
            startActivity(callIntent)
        }
    }



    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onViewCreated.
        outState.putSerializable("blackout_response", response)
        outState.putString("blackout_page_name", pageName)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            window?.attributes?.windowAnimations=-1
        }
    }



    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on recreation. The hard cast fails if "blackout_response" was not saved.
        savedInstanceState?.let {
            response = it.getSerializable("blackout_response") as CmsBlockResponse
            pageName = it.getString("blackout_page_name", "")
            acceptListener = (activity as? BaseHomeScreenNewUx)?.activityRef
        }
        viewModel.trackEvent("consent_impression", "Terms and Conditions", "Impression")
        binding.iconImage.visibility = View.GONE
        binding.actionButton.text = getString(R.string.blackout_accept_and_continue)
        // The !! makes view setup throw a NullPointerException when no store config is present.
        // The value itself is not kept.
        preferences.getStoreConfigData()!!

        binding.iconImage.setOnClickListener {
            dismiss()
        }

        binding.actionButton.setOnClickListener(ViewClickDispatcher2(this, 12))

        binding.titleText.setOnClickListener(CartClickListener(this, 10))

        // Known English block titles map to localized strings, and both "Return Policy" and
        // "Returns Policy" give returns_policy. For example, "FAQ" shows R.string.faq, while an
        // unlisted title is shown unchanged. first() throws if the block has no items.
        binding.subtitleText.text = when (response!!.data.cmsBlocks.items.first().title) {
            "About Us" -> {getString(R.string.about)}
            "Contact Us" -> {getString(R.string.contact_us)}
            "Return Policy" -> {getString(R.string.returns_policy)}
            "Returns Policy" -> {getString(R.string.returns_policy)}
            "Damage, Shortage, Expiry Policy" -> {getString(R.string.expiry_policy)}
            "Terms And Conditions" -> {getString(R.string.terms)}
            "Credit and Payments Policy" -> {getString(R.string.credit_and_payments_policy)}
            "Delivery Policy" -> {getString(R.string.delivery_policy)}
            "FAQ" -> {getString(R.string.faq)}
            "Terms & Condition" -> {getString(R.string.terms)}
            "Privacy Policy" -> {getString(R.string.privacy_policy)}
            else -> {
                response!!.data.cmsBlocks.items.first().title
            }
        }
        // Jsoup parses the content and text() returns plain text with entities decoded once, so
        // escaped markup becomes real tags. For example, "&lt;b&gt;Hi&lt;/b&gt;" becomes
        // "<b>Hi</b>", which the WebView then renders as bold.
        val decodedHtml = org.jsoup.parser.Parser.parse(response!!.data.cmsBlocks.items.first().content, "").text()

        // Runs after decoding, so it removes literal div openings and p tags that were escaped
        // twice in the source ("&amp;lt;p&amp;gt;" decodes to "&lt;p&gt;").
        val decodedHtmlWithoutDiv = decodedHtml
            ?.replace("<div>", "")
            ?.replace("&lt;p&gt;", "")
            ?.replace("&lt;/p&gt;", "")
        val mdecodedHtmlWithoutDiv = decodedHtmlWithoutDiv.toString()

        binding.webView.webViewClient = LegalWebViewClient()
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.settings.javaScriptEnabled = true
        // The cleaned text is wrapped in an html element and loaded with an empty base URL.
        binding.webView.loadDataWithBaseURL("","<html>$mdecodedHtmlWithoutDiv</html>", "text/html; charset=utf-8", "UTF-8", "")
        binding.webView.setOnScrollChangeListener(LegalBlackoutScrollListener(this))

    }

    /**
     * Uses the hosting activity as lifecycle owner.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return requireActivity()
    }

    /**
     * Callbacks carrying a page name; after recreation the listener comes from the host activity,
     * not from the constructor.
     */
    interface AcceptListener {
        fun onAccept(page :String)

        fun onAcceptLater(page :String)
    }

    /**
     * Written by shouldOverrideUrlLoading and read by onRequestPermissionsResult, so only the most
     * recent tapped link can be called after a grant.
     */
    private var pendingUri: Uri? = null

    inner class LegalWebViewClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {

            // The link is stored before the permission check so the permission callback can still
            // reach it.
            pendingUri = request?.url
            val isEmail = pendingUri.toString().startsWith("mailto:")
            val isTel = pendingUri.toString().startsWith("tel:")
            val isUrl = pendingUri.toString().startsWith("https://")
            when {
                isEmail -> {
                    val emailIntent = Intent(Intent.ACTION_SENDTO,pendingUri)
                    startActivity(emailIntent)
                }
                isTel -> {
                    if (ContextCompat.checkSelfPermission(requireContext(), permissions[defaultIndex]) == PackageManager.PERMISSION_GRANTED)
                    {
                        val callIntent = Intent(Intent.ACTION_CALL, pendingUri)
                        startActivity(callIntent)
                    }
                    else{
                        // The answer arrives in onRequestPermissionsResult, which starts the call.
                        requestPermissions(permissions, 1001)
                    }
                }
                isUrl -> {
                    pendingUri?.let { requireContext().openUrl(it) }
                }

            }

            return (isEmail || isTel || isUrl || super.shouldOverrideUrlLoading(view, request))
        }

    }
}
