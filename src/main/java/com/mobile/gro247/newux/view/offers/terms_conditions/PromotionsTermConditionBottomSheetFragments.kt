/*
 * Shows an offer's terms and conditions in a bottom sheet. The sheet has HTML terms in a WebView,
 * an optional action button that forwards the offer link to a listener, and, when a banner is
 * passed, a progress header. Arguments read in onCreate feed onViewCreated, which parses the
 * linkage JSON to decide whether the button shows, loads the cleaned HTML and fills the header
 * from the banner's progress. Links tapped in the WebView go through the inner client, which hands
 * mail, phone and https links to other apps. Phone links may first need CALL_PHONE, so the link is
 * kept in targetUri for the permission callback.
 */
package com.mobile.gro247.newux.view.offers.terms_conditions

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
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

import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.base.FragmentShowListener
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.vnoffer.banners.OfferHeroBannersData
import com.mobile.gro247.utility.hide
import com.mobile.gro247.utility.openUrl
import com.mobile.gro247.utility.show

import app.binding.WebPanelBinding

import kotlin.math.floor

import org.jsoup.Jsoup

/**
 * Built from an arguments bundle whose keys are all optional; missing ones leave fields empty or
 * null, which hides the button and the header.
 */
class PromotionsTermConditionBottomSheetFragments : BottomSheetDialogFragment() {

    /**
     * Bound in onCreateView, so it is usable only from onViewCreated onward.
     */
    private lateinit var binding: WebPanelBinding
    private var termsHtml = ""
    /**
     * Raw JSON link text, parsed in onViewCreated only to decide button visibility and passed
     * unparsed to the listener on click.
     */
    internal var linkageUrl = ""
    /**
     * Only the value offerbanner, compared ignoring case, can show the action button.
     */
    private var offerScope = ""
    /**
     * Set only when the BannerTerm argument is present; without it the progress header is hidden
     * and every header value falls back to zero or empty.
     */
    private var offerBanner: OfferHeroBannersData? = null

    private val callPermissions = arrayOf(
        Manifest.permission.CALL_PHONE
    )
    /**
     * Last link intercepted by the WebView client; the permission callback dials whatever this
     * holds when the grant arrives.
     */
    private var targetUri: Uri? = null
    /**
     * Null until set, in which case a button tap does nothing.
     */
    internal var termsLinkListener: TermsLinkListener? = null

    interface TermsLinkListener {
        fun onLinkClicked(url: String)
    }

    /** Where the sheet's button hands the offer's link (the hub routes it as a banner link). */
    fun setTermsLinkListener(listener: TermsLinkListener) {
        termsLinkListener = listener
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            termsHtml = it.getString("TermsResponse", "")
            linkageUrl = it.getString("linkage_url", "")
            offerScope = it.getString("offer_scope", "")
            it.getString("button_label", "")
            // A missing parcelable leaves offerBanner null.
            val banner = it.getParcelable<OfferHeroBannersData>("BannerTerm")
            banner?.let {
                this.offerBanner = banner
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(FragmentShowListener(this, 2))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(
                R.layout.fragment_promotions_term_condition_bottom_sheet_fragments,
                container,
                false
            )
        binding = WebPanelBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Jsoup re-serializes the terms, then opening div tags and escaped paragraph tags, which
        // would show as literal text, are removed; closing div tags remain.
        val bodyString = Jsoup.parse(termsHtml).html()?.replace("<div>", "")
            ?.replace("&lt;p&gt;", "")?.replace("&lt;/p&gt;", "")
        val dataBody: String = bodyString.toString()

        if (offerScope.equals("offerbanner", true)) {
            binding.actionButton.text = getString(R.string.view_products_text)
            binding.actionButton.isInvisible = linkageUrl.isEmpty()

            // Any parse failure falls back to an all-empty link, which leaves the button invisible
            // below.
            val data: BannerURLData = try {
                GsonBuilder().create().fromJson(linkageUrl, BannerURLData::class.java)
            } catch (e: Exception) {
                BannerURLData("", "", "", arrayListOf(), "", arrayListOf(), "", "", arrayListOf(), arrayListOf())
            }
            // The button only stays visible when the link has a target
            binding.actionButton.isInvisible =
                data.default.isNullOrEmpty() &&
                        data.multipleProduct.isNullOrEmpty() &&
                        data.search.isNullOrEmpty() &&
                        data.brand.isNullOrEmpty() &&
                        data.category.isNullOrEmpty() &&
                        data.product.isNullOrEmpty() &&
                        data.seller.isNullOrEmpty() &&
                        data.multiplecategory.isNullOrEmpty()
        } else {
            // Any other scope never shows the button.
            binding.actionButton.isInvisible = true
        }

        // Sends the raw linkage JSON, not the parsed BannerURLData.
        binding.actionButton.setOnClickListener { termsLinkListener?.onLinkClicked(linkageUrl) }

        binding.webView.webViewClient = TermsWebViewClient()
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.defaultFontSize = 12
        // Empty base and history URLs; the style block trims list indentation and dataBody is
        // placed inside a fresh body.
        binding.webView.loadDataWithBaseURL(
            "",
            "<html><body> <style type=\"text/css\">ul {padding-left:1em} li {padding-left:0em}</style>$dataBody</body></html>",
            "text/html; charset=utf-8",
            "UTF-8",
            ""
        )
        binding.webView.invalidate()

        val offer = offerBanner

        binding.headerBinding.root.isVisible = offer != null

        // Floors the percentage, so 67.9 gives 67 and no banner gives 0; the bar is then fixed to
        // a 0..100 range.
        val progressValueFloatInt =
            floor(offer?.progress_percentage ?: 0.0).toInt()
        binding.headerBinding.progressBar.max = 100
        binding.headerBinding.progressBar.min = 0
        binding.headerBinding.progressBar.progress = progressValueFloatInt

        val message = offer?.progress_message ?: ""
        val offerType = offer?.offer_type ?: ""
        val min_criteria = offer?.minimum_criteria ?: "0.0"
        val subTotal = offer?.subtotal ?: "0.0"
        val itemsQty = offer?.items_qty ?: "0.0"

        // For quantity offers the title shows the items counted toward the goal, capped at the
        // minimum: 5 items with minimum 3 gives 3, while 2 items gives 2; the returned text states
        // the minimum.
        val messageText = when (offerType) {
            "quantity" -> {
                val qtyText = getString(R.string.new_offer_discount_no_products_qty, min_criteria)
                binding.headerBinding.titleText.text =
                    if (itemsQty.toDouble() > min_criteria.toDouble()) min_criteria else itemsQty
                qtyText
            }
            else -> {
                // Any other offer type is treated as a value goal: subtotal 120 with minimum 100
                // shows the formatted 100, and subtotal 80 shows 80.
                val valueText = getString(
                    R.string.new_offer_discount_no_products_value,
                    MarketConstants.formatPriceWithSymbol(min_criteria.toDouble())
                )
                val spentValue =
                    if (subTotal.toDouble() > min_criteria.toDouble())
                        MarketConstants.formatPriceWithSymbol(min_criteria.toDouble())
                    else MarketConstants.formatPriceWithSymbol(subTotal.toDouble())

                binding.headerBinding.titleText.text = spentValue
                valueText
            }
        }
        // A server message wins; without one, a floored progress of exactly 100 shows the received
        // text, otherwise the goal text built above.
        binding.headerBinding.countText.text = when {
            message.isEmpty() && progressValueFloatInt == 100 -> getString(R.string.new_offer_discount_recieved)
            message.isEmpty() -> messageText
            else -> message
        }

        val progressBar = binding.headerBinding.progressBar
        val offerPrice = binding.headerBinding.titleText
        val progress = progressBar.progress
        var progressBarWidth = 0
        // Moves the price label along the bar to the current progress
        progressBar.doOnLayout {
            progressBarWidth = progressBar.width
            if (progress > 40) {
                offerPrice.x = (progressBarWidth * progress / progressBar.max - progress / 2).toFloat()
            } else {
                offerPrice.x = (progressBarWidth * progress / progressBar.max).toFloat()
            }
        }

        // At 100 or more the capped amount moves to the subtitle and the moving title is hidden;
        // below 100 only the title shows.
        if (progress >= 100) {
            binding.headerBinding.subtitleText.text = when (offerType) {
                "quantity" ->
                    if (itemsQty.toDouble() > min_criteria.toDouble()) min_criteria else itemsQty
                else ->
                    if (subTotal.toDouble() > min_criteria.toDouble())
                        MarketConstants.formatPriceWithSymbol(min_criteria.toDouble())
                    else MarketConstants.formatPriceWithSymbol(subTotal.toDouble())
            }
            binding.headerBinding.titleText.hide()
            binding.headerBinding.subtitleText.show()
        } else {
            binding.headerBinding.titleText.show()
            binding.headerBinding.subtitleText.hide()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, matching the single CALL_PHONE request; a denial does
        // nothing.
        if (requestCode == 1001 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // Opens the dialer with the stored link; if no app handles it, the tap is silently
            // dropped.
            try { startActivity(Intent(Intent.ACTION_DIAL, targetUri)) } catch (e: ActivityNotFoundException) { }
        }
    }

    /**
     * Inner so it can start activities, request permissions and write targetUri on the fragment.
     */
    inner class TermsWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request gives a null URI whose text is "null", matching no prefix, so the
            // default handling applies.
            targetUri = request?.url
            val prefixMail = "mailto:"
            val callPrefix = "tel:"
            // Only https is intercepted; plain http and other schemes stay with the WebView.
            val prefixWeb = "https://"

            val mail = targetUri.toString().startsWith(prefixMail)
            val call = targetUri.toString().startsWith(callPrefix)
            val webAccess = targetUri.toString().startsWith(prefixWeb)

            when {
                // Without a mail app the exception is swallowed and the tap is ignored.
                mail -> try { startActivity(Intent(Intent.ACTION_SENDTO, targetUri)) } catch (e: ActivityNotFoundException) { }
                call -> {
                    //Check call permission
                    when {
                        ContextCompat.checkSelfPermission(
                            requireContext(), callPermissions[0]
                        ) == PackageManager.PERMISSION_GRANTED -> {
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call.
                            try { startActivity(Intent(Intent.ACTION_DIAL, targetUri)) } catch (e: ActivityNotFoundException) { }
                        }
                        else -> {
                            // Permission is requested through this fragment, so the result for 1001
                            // reaches onRequestPermissionsResult here, which opens the dialer.
                            requestPermissions(callPermissions, 1001)
                        }
                    }
                }
                webAccess -> {
                    targetUri?.let {
                        requireContext().openUrl(it)
                    }
                }
            }
            // Returning true for the three handled schemes stops the WebView loading them; other
            // links get WebViewClient's default, which lets the WebView load them.
            return mail || call || webAccess || super.shouldOverrideUrlLoading(
                view,
                request
            )
        }
    }
}
