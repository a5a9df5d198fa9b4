/*
 * Shows a cart promotion's terms and conditions in a bottom sheet. onCreate reads the terms
 * markup, discount value and applied promotion from the arguments, and onViewCreated cleans that
 * markup, renders it in a WebView and fills the title, subtitle, logo and action button from the
 * promotion. TermsWebViewClient sends mail, phone and https links outside the WebView. When the
 * call permission is missing it asks for it, and onRequestPermissionsResult reuses the link it
 * stored in linkUri. onResume reads a preference flag, clears it and tells the optional listener
 * that the cart changed.
 */
package com.mobile.gro247.newux.view.offers.terms_conditions

import android.Manifest
import android.annotation.SuppressLint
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

import coil.imageLoader
import coil.load
import coil.size.Precision
import coil.size.Scale

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.cart.VitenamCartPromotions
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.newux.view.loyalty.optOut.BottomSheetShowListener
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.preferences.Preferences

import app.binding.WebContentBinding3

import kotlinx.coroutines.Dispatchers

import org.jsoup.parser.Parser

class CartPromotionsTermConditionBottomSheetFragments :
    BottomSheetDialogFragment() {

    private lateinit var binding: WebContentBinding3
    /**
     * Last link URI seen by TermsWebViewClient; each intercepted request overwrites it, and the
     * permission callback reads it to place a deferred call.
     */
    private var linkUri: Uri? = null
    private var appliedPromo: VitenamCartPromotions? = null
    /**
     * Discount amount from the arguments; any value above 0.0 switches the title to the success
     * styling.
     */
    private var promoValue: Double = 0.0
    /**
     * Set by the host; every callback uses a safe call, so nothing happens while it is null.
     */
    var listener: TermsListener? = null
    val callPermissions = arrayOf(Manifest.permission.CALL_PHONE)

    private var termsHtml = ""

    /**
     * Built from the application context when the fragment is constructed, so it does not depend
     * on the fragment being attached.
     */
    private val preferences =
        Preferences(UniLeverApp.contextHolder.getAppContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Keys must match the ones the caller puts in the arguments; if a key is missing you
            // get an empty string, 0.0, or a null appliedPromo.
            termsHtml = bundle.getString("TermsResponse", "")
            promoValue = bundle.getDouble("value", 0.0)
            bundle.getParcelable<VitenamCartPromotions>("Applied_promo")?.let {
                appliedPromo = it
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebContentBinding3.inflate(inflater, container, false)
        return binding.root
    }

    companion object {}

    /**
     * onCartUpdated is fired from onResume when the preference flag is set; onClose is fired by
     * the action button.
     */
    interface TermsListener {
        fun onCartUpdated()
        fun onClose()
    }

    /**
     * Inner class so it can reach the fragment's linkUri, startActivity and requestPermissions.
     */
    inner class TermsWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            linkUri = request?.url
            // A null request leaves linkUri null, and its toString gives "null", so none of the
            // three prefixes match and the request falls through to the default handling.
            val mailTo = linkUri.toString().startsWith("mailto:")
            val phoneTo = linkUri.toString().startsWith("tel:")
            val isNormalUrl = linkUri.toString().startsWith("https://")

            if (mailTo) {
                try { startActivity(Intent(Intent.ACTION_SENDTO, linkUri)) } catch (e: ActivityNotFoundException) { }
            } else if (phoneTo) {
                // A tel link that did not come from a tap is still consumed by the return below,
                // but no call or permission prompt happens.
                if (request?.hasGesture() != true) {
                    // Only place a call when the link was tapped by the user
                } else if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        callPermissions[0]
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    try { startActivity(Intent(Intent.ACTION_CALL, linkUri)) } catch (e: ActivityNotFoundException) { }
                } else {
                    // Request code 1001 must match the check in onRequestPermissionsResult, which
                    // places the call once the user grants the permission.
                    requestPermissions(
                        callPermissions,
                        1001
                    )
                }
            } else if (isNormalUrl) {
                linkUri?.let {
                    AppUtils2.openUrl(requireContext(), it)
                }
            }
            // Returning true for these schemes stops the WebView from loading them itself, even
            // when no activity handled the intent; other schemes, such as plain http, get the
            // default handling.
            return mailTo || phoneTo || isNormalUrl || super.shouldOverrideUrlLoading(view, request)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            // grantResults is empty when the prompt is dismissed; only the first entry is checked
            // because only CALL_PHONE is requested.
            if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Uses the tel URI stored by the last intercepted link, so a newer link would
                // replace the number dialed.
                try { startActivity(Intent(Intent.ACTION_CALL, linkUri)) } catch (e: ActivityNotFoundException) { }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // The !! throws if the preference returns null.
        val isCartUpdated: Boolean = preferences.getToUpdateOffersCartInfo()!!

        if (isCartUpdated) {
            // The flag is cleared before the listener is notified, so later resumes do not report
            // the same cart update again.
            preferences.saveToUpdateOffersCartInfo(false)
            listener?.onCartUpdated()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Strip wrapper tags and escaped paragraph markers before rendering the terms
        var prefixReplaced: String? = Parser.parse(termsHtml, "").html()
        // Removes only literal opening div tags. For example, "&lt;p&gt;Valid&lt;/p&gt;" becomes
        // "Valid" after the next two replacements.
        prefixReplaced = prefixReplaced?.replace("<div>", "")
        prefixReplaced = prefixReplaced?.replace("&lt;p&gt;", "")
        prefixReplaced = prefixReplaced?.replace("&lt;/p&gt;", "")
        prefixReplaced = prefixReplaced.toString()

        binding.contentWebView.webViewClient = TermsWebViewClient()
        binding.contentWebView.webChromeClient = WebChromeClient()
        binding.contentWebView.isVerticalScrollBarEnabled = true
        binding.contentWebView.settings.javaScriptEnabled = true
        binding.contentWebView.settings.defaultFontSize = 12
        // Empty base and history URLs; the inline style pulls list items in to a 1em indent.
        binding.contentWebView.loadDataWithBaseURL(
            "",
            "<html><body> <style type=\"text/css\">ul {padding-left:1em} li {padding-left:0em}</style>" + prefixReplaced + "</body></html>",
            "text/html; charset=utf-8",
            "UTF-8",
            ""
        )
        binding.contentWebView.invalidate()
        // The assignments below overwrite this one, so the button's final visibility comes from
        // the parsed link data.
        binding.actionButton.visibility =
            if (promoValue > 0.0)
                View.INVISIBLE else View.VISIBLE

        val url = appliedPromo?.url_offer_linkage
        binding.actionButton.visibility = if (url.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // The linkage string is JSON for BannerURLData. Gson returns null for an empty string,
        // which makes isEnable false.
        val bannerURLDataJson = appliedPromo?.url_offer_linkage.orEmpty()

        val g = GsonBuilder().create()
        var bannerData: BannerURLData? = null
        try {
            bannerData = g.fromJson(
                bannerURLDataJson,
                BannerURLData::class.java
            )
        } catch (e: Exception) {
            // Malformed JSON falls back to an object with every field empty, which also keeps the
            // button invisible.
            bannerData = BannerURLData("", "", "", ArrayList(), "", ArrayList(), "", "", ArrayList(), ArrayList())
        }

        val defaultURL = bannerData?.default
        val multipleProductURL = bannerData?.multipleProduct
        val searchURL = bannerData?.search
        val brandURl = bannerData?.brand
        val categoryURl = bannerData?.category
        val productURL = bannerData?.product
        val sellerURl = bannerData?.seller
        val multipleCategoryURl = bannerData?.multiplecategory

        // The button shows if at least one link field is non-empty; for example, only search being
        // set is enough.
        val isEnable = !(defaultURL.isNullOrEmpty() && multipleProductURL.isNullOrEmpty() && searchURL.isNullOrEmpty()
                && brandURl.isNullOrEmpty() && categoryURl.isNullOrEmpty() && productURL.isNullOrEmpty()
                && sellerURl.isNullOrEmpty() && multipleCategoryURl.isNullOrEmpty())

        binding.actionButton.visibility = if (isEnable) View.VISIBLE else View.INVISIBLE
        binding.actionButton.setOnClickListener { listener?.onClose() } // the shared click handler's case 8
        val objKey = appliedPromo?.promotion_logo.orEmpty()
        // A non-empty logo address is loaded with the flower drawable as placeholder and error
        // image; otherwise the drawable is loaded directly.
        if (objKey.isNotEmpty()) {
            binding.imageLogo.load(
                objKey,
                imageLoader = binding.imageLogo.context.imageLoader,
            ) {
                placeholder(R.drawable.ic_flower)
                error(R.drawable.ic_flower)
                this.precision(Precision.EXACT)
                this.scale(Scale.FILL)
                // Coil runs the request on the IO dispatcher.
                dispatcher(Dispatchers.IO)
            }
        } else {
            binding.imageLogo.load(
                R.drawable.ic_flower,
                imageLoader = binding.imageLogo.context.imageLoader,
            ) {

            }
        }

        // The name is used when the description is empty; if both are missing, the subtitle is
        // blank.
        val description = appliedPromo?.description.orEmpty().ifEmpty { appliedPromo?.name.orEmpty() }

        binding.subtitleText.text = description

        // A positive discount shows a green tick and the formatted amount. Otherwise the title
        // uses the error colour, has no icon, and shows the promotion's applicability message.
        if (promoValue > 0.0) {
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.success
                )
            )
            binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_green_tick, 0, 0, 0
            )
            // The amount formatted with its currency symbol fills the promo_applied string.
            binding.titleText.text = getString(
                R.string.promo_applied, MarketConstants.formatPriceWithSymbol(promoValue)
            )
        } else {

            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.error_max_qty
                )
            )
            binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            )
            binding.titleText.text = appliedPromo?.is_applicable_message.orEmpty()
        }
    }
}
