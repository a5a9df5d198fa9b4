/*
 * Shows one coupon's details and its terms-and-conditions HTML in a bottom sheet dialog. The
 * factory packs the HTML, an offer coupon and two flags into arguments, which onCreate copies into
 * fields. onCreateView then builds the binding by hand, and onViewCreated fills the views from an
 * offer coupon or a cart coupon before rendering the terms in a WebView. Links tapped in the terms
 * go through TermsWebViewClient. A phone link may first need CALL_PHONE, and the grant comes back
 * in onRequestPermissionsResult, which reuses the URI kept in contactUri. Cart-coupon button taps
 * and a cart refresh on resume are reported to listener.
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
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp
import com.mobile.gro247.model.cart.CartBillingAddressCouponList
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.utility.openUrl
import com.mobile.gro247.utility.preferences.Preferences
import couponlisteners.ApplyClickListener
import couponlisteners.BottomSheetShowListener
import couponlisteners.ProductsClickListener
import app.binding.CouponBottomDialogueBinding
import kotlinx.coroutines.Dispatchers
import org.jsoup.parser.Parser

class CouponsTermConditionBottomSheetFragments : BottomSheetDialogFragment() {

    companion object {
        val factory = Factory()
        class Factory {
            // The keys written here must match the ones onCreate reads, including the
            // "button_visilibity" spelling, or the values silently fall back to their defaults.
            fun newInstance(
                html: String,
                coupon: VnOfferPageCoupons?,
                visibility: Boolean,
                couponsApplied: Boolean
            ): CouponsTermConditionBottomSheetFragments {

                val args = Bundle().apply {
                    putString("TermsResponse", html)
                    putParcelable("coupons", coupon)
                    putBoolean("button_visilibity", visibility)
                    putBoolean("coupons_applied", couponsApplied)
                }

                val fragment = CouponsTermConditionBottomSheetFragments()
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * Assigned only in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CouponBottomDialogueBinding
    var coupons: VnOfferPageCoupons? =null
    var cartCoupons: CartBillingAddressCouponList? = null
    var listener: CouponActionListener? = null
    /**
     * False puts onViewCreated into its hidden-buttons branch, which overrides the link-based
     * visibility of both buttons.
     */
    var buttonVisible = false
    /**
     * When true, an applicable coupon's button reads as remove, and a cart coupon's tap reports
     * "remove" instead of "apply".
     */
    var couponsApplied = false
    lateinit var  preferences : Preferences

    /**
     * Stays empty when no terms argument was given; the WebView then shows only the wrapper
     * markup.
     */
    var termsHtml =""

/**
 * Only the cart-coupon path and onResume call this. The action codes sent from here are "apply",
 * "remove" and "view_product".
 */
interface CouponActionListener {
        fun onCouponActionRequested(code: String, coupon: VnOfferPageCoupons)
        fun onCartCouponActionRequested(code: String, cartCoupon: CartBillingAddressCouponList)
        fun onCartRefreshRequested()
    }

    /**
     * Runs at construction with the application context from UniLeverApp, so preferences are
     * usable in onCreate and onResume without an attached activity.
     */
    init
    {
        preferences = Preferences(UniLeverApp.contextHolder.getContext())
    }
    /**
     * Any exception from Gson yields a BannerURLData whose fields are all empty. The link check in
     * onViewCreated then hides the link-driven button.
     */
    fun parseBannerData(urlData: String): BannerURLData {
        return try {
            GsonBuilder().create().fromJson(urlData, BannerURLData::class.java)
        } catch (e: Exception) {
            BannerURLData("", "", "", ArrayList(), "", ArrayList(), "", "", ArrayList(), ArrayList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Without arguments, every field keeps its default, so onViewCreated skips both coupon
        // blocks and renders empty terms.
        arguments?.run {
            termsHtml = getString("TermsResponse", "")
            buttonVisible = getBoolean("button_visilibity", false)
            // A missing parcelable leaves the field null, and the matching block in onViewCreated
            // is skipped.
            arguments?.getParcelable<VnOfferPageCoupons>("coupons")?.let {
                coupons = it
            }
            arguments?.getParcelable<CartBillingAddressCouponList>("cart_coupons")?.let {
                cartCoupons = it
            }
            couponsApplied = getBoolean("coupons_applied", false)
        }
}


    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), this.theme)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The views for constraintContentLayout, iv_hide and tv_terms are only checked for
        // presence. The other ten, counting the root, go into CouponBottomDialogueBinding in
        // constructor order, so that order must match its parameters.
        val view = inflater.inflate(R.layout.layout_coupon_bottom_dialogue, container, false)
        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.apply_btn
        val applyBtn = ViewBindings.findChildViewById<Button>(view, R.id.apply_btn)
        if (applyBtn != null) {
            missingId = R.id.constraintContentLayout
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintContentLayout) != null) {
                missingId = R.id.coupon_text
                val couponText = ViewBindings.findChildViewById<TextView>(view, R.id.coupon_text)
                if (couponText != null) {
                    missingId = R.id.gro_off_text
                    val groOffText = ViewBindings.findChildViewById<TextView>(view, R.id.gro_off_text)
                    if (groOffText != null) {
                        missingId = R.id.image_logo
                        val imageLogo = ViewBindings.findChildViewById<ImageView>(view, R.id.image_logo)
                        if (imageLogo != null) {
                            missingId = R.id.iv_hide
                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_hide) != null) {
                                missingId = R.id.layout_gro
                                val layoutGro = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_gro)
                                if (layoutGro != null) {
                                    missingId = R.id.line1
                                    val line1 = ViewBindings.findChildViewById<TextView>(view, R.id.line1)
                                    if (line1 != null) {
                                        missingId = R.id.text1
                                        val text1 = ViewBindings.findChildViewById<TextView>(view, R.id.text1)
                                        if (text1 != null) {
                                            missingId = R.id.textView3
                                            val textView3 = ViewBindings.findChildViewById<WebView>(view, R.id.textView3)
                                            if (textView3 != null) {
                                                missingId = R.id.tv_terms
                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_terms) != null) {
                                                    missingId = R.id.view_product
                                                    val viewProduct = ViewBindings.findChildViewById<TextView>(view, R.id.view_product)
                                                    if (viewProduct != null) {
                                                        // This cast assumes the layout's root is a
                                                        // ConstraintLayout; any other root type throws
                                                        // ClassCastException here.
                                                        val root = view as ConstraintLayout
                                                        binding = CouponBottomDialogueBinding(
                                                            root, text1, couponText, applyBtn, layoutGro,
                                                            groOffText, line1, imageLogo, textView3, viewProduct
                                                        )
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId still holds the id that was being
        // looked up at that moment.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Only index 0 is read, for both the permission check and the request.
     */
    val callPermissions = arrayOf(Manifest.permission.CALL_PHONE)
    /**
     * Overwritten on every link tap in the terms, including ones that are not handled. After a
     * permission grant, the call goes to the last link tapped.
     */
    var contactUri: Uri? = null


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // For an offer coupon, each visibility below is set several times, and the last write
        // wins. The order is the base state from is_applicable, then the link check, then the
        // buttonVisible override, then the place-order preference.
        coupons?.let { coupon ->
            binding.layoutGro.visibility = View.VISIBLE
            // When coupon_code is null, the title is shown with a leading space. If both are null,
            // the text is a single space.
            binding.groOffText.text = coupon.coupon_code
                ?: " ${coupon.coupon_title ?: ""}"

            binding.text1.text = coupon.coupon_description
                ?: ""

            binding.text1.visibility = if (coupon.coupon_description.isNullOrEmpty()) View.GONE else View.VISIBLE


            binding.couponText.text = coupon.is_applicable_message ?: ""

            // is_applicable is a string. Only the exact value "false" shows the message and the
            // line, so null or any other value hides them.
            binding.couponText.visibility = if(coupon.is_applicable=="false") View.VISIBLE else View.GONE

            binding.line1.visibility = if(coupon.is_applicable=="false") View.VISIBLE else View.GONE

            binding.viewProduct.visibility = if(coupon.is_applicable=="false") View.GONE else View.VISIBLE

            val banner = parseBannerData(coupon.url_offer_linkage ?: "")

            // Hidden when the offer link leads nowhere
            val linkVisibility = if (banner.default.isNullOrEmpty() &&
                banner.multipleProduct.isNullOrEmpty() &&
                banner.search.isNullOrEmpty() &&
                banner.brand.isNullOrEmpty() &&
                banner.category.isNullOrEmpty() &&
                banner.product.isNullOrEmpty() &&
                banner.seller.isNullOrEmpty() &&
                banner.multiplecategory.isNullOrEmpty()
            ) View.GONE else View.VISIBLE

            // Example: is_applicable "false", buttonVisible true, and a banner with only search
            // set. applyBtn becomes VISIBLE from linkVisibility and reads view products, while
            // viewProduct stays GONE from the earlier line.
            if(coupon.is_applicable=="true") {
                binding.viewProduct.visibility =
                    if (coupon.url_offer_linkage.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.viewProduct.visibility = linkVisibility
            } else {
                binding.applyBtn.visibility =
                    if (coupon.url_offer_linkage.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.applyBtn.visibility = linkVisibility
            }

            // Any is_applicable other than "true", null included, labels the button as view
            // products.
            if(couponsApplied && coupon.is_applicable=="true"){
                binding.applyBtn.setText(getString(R.string.new_remove))
            }else
            {
                binding.applyBtn.setText(if (coupon.is_applicable == "true") getString(R.string.new_apply) else getString(R.string.view_products_text))
            }

            // INVISIBLE keeps the space of the view-products button for non-applicable coupons,
            // while GONE collapses it for the rest.
            if(buttonVisible==false)
            {
                if(coupon.is_applicable=="false"){
                    binding.viewProduct.visibility = View.INVISIBLE
                }else
                    binding.viewProduct.visibility =  View.GONE

                if(coupon.is_applicable=="true"){
                    binding.applyBtn.visibility = View.VISIBLE
                }else
                    binding.applyBtn.visibility =  View.GONE
            }

            // Example: is_applicable "true" and buttonVisible false. applyBtn is made VISIBLE
            // above and then GONE here unless the preference returns exactly true.
            if (coupon.is_applicable == "true")
                binding.applyBtn.visibility =
                    if (preferences.getISPlaceOrderClicked() == true) View.VISIBLE else View.GONE

            // A null or empty logo loads the local drawable. A URL is fetched on Dispatchers.IO
            // and falls back to ic_flower while loading and on error.
            val logo = coupon.promotion_logo ?: ""

            if (logo.isEmpty()) {
               binding.imageLogo.load(R.drawable.ic_flower)
            }
            else {
               binding.imageLogo.load(logo)  {
                    placeholder(R.drawable.ic_flower)
                    error(R.drawable.ic_flower)
                    precision(Precision.EXACT)
                    scale(Scale.FILL)
                    dispatcher(Dispatchers.IO)
                }
            }

            binding.applyBtn.setOnClickListener(
                ApplyClickListener(
                    binding,
                    this,
                    coupon
                )
            )

            binding.viewProduct.setOnClickListener(
                ProductsClickListener(
                    this,
                    coupon
                )
            )
        }

        // Mirrors the offer block but reads the cart coupon's coupon and description fields, and
        // handles the button taps inline through listener.
        cartCoupons?.let { coupon ->
            binding.layoutGro.visibility = View.VISIBLE
            binding.groOffText.text = coupon.coupon
                ?: " ${coupon.coupon_title ?: ""}"

            binding.text1.text = coupon.description
                ?: ""

            binding.text1.visibility = if (coupon.description.isNullOrEmpty()) View.GONE else View.VISIBLE


            binding.couponText.text = coupon.is_applicable_message ?: ""

            binding.couponText.visibility = if(coupon.is_applicable=="false") View.VISIBLE else View.GONE

            binding.line1.visibility = if(coupon.is_applicable=="false") View.VISIBLE else View.GONE

            binding.viewProduct.visibility = if(coupon.is_applicable=="false") View.GONE else View.VISIBLE

            val banner = parseBannerData(coupon.url_offer_linkage ?: "")

            // Hidden when the offer link leads nowhere
            val linkVisibility = if (banner.default.isNullOrEmpty() &&
                banner.multipleProduct.isNullOrEmpty() &&
                banner.search.isNullOrEmpty() &&
                banner.brand.isNullOrEmpty() &&
                banner.category.isNullOrEmpty() &&
                banner.product.isNullOrEmpty() &&
                banner.seller.isNullOrEmpty() &&
                banner.multiplecategory.isNullOrEmpty()
            ) View.GONE else View.VISIBLE

            if(coupon.is_applicable=="true") {
                binding.viewProduct.visibility =
                    if (coupon.url_offer_linkage.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.viewProduct.visibility = linkVisibility
            } else {
                binding.applyBtn.visibility =
                    if (coupon.url_offer_linkage.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.applyBtn.visibility = linkVisibility
            }

            if(couponsApplied && coupon.is_applicable=="true"){
                binding.applyBtn.setText(getString(R.string.new_remove))
            }else
            {
                binding.applyBtn.setText(if (coupon.is_applicable == "true") getString(R.string.new_apply) else getString(R.string.view_products_text))
            }
            if(buttonVisible==false)
            {
                if(coupon.is_applicable=="false"){
                    binding.viewProduct.visibility = View.INVISIBLE
                }else
                    binding.viewProduct.visibility =  View.GONE

                if(coupon.is_applicable=="true"){
                    binding.applyBtn.visibility = View.VISIBLE
                }else
                    binding.applyBtn.visibility =  View.GONE
            }

            if (coupon.is_applicable == "true")
                binding.applyBtn.visibility =
                    if (preferences.getISPlaceOrderClicked() == true) View.VISIBLE else View.GONE

            val logo = coupon.promotion_logo ?: ""

            if (logo.isEmpty()) {
                binding.imageLogo.load(R.drawable.ic_flower)
            }
            else {
                binding.imageLogo.load(logo)  {
                    placeholder(R.drawable.ic_flower)
                    error(R.drawable.ic_flower)
                    precision(Precision.EXACT)
                    scale(Scale.FILL)
                    dispatcher(Dispatchers.IO)
                }
            }

            // The view-products tap never dismisses the sheet; it only reports "view_product".
            binding.viewProduct.setOnClickListener {
                listener?.onCartCouponActionRequested("view_product", coupon)
            }

            binding.applyBtn.setOnClickListener {
                // This compares the label with the localized view-products string. Whatever text
                // was set above decides whether the sheet closes before the listener is called.
                if (binding.applyBtn.text.toString() != getString(R.string.view_products_text)) {
                    dismiss()
                }
                // The match is case-sensitive. Example: couponsApplied false and is_applicable
                // "True" give the view-products label, no dismiss, and the action "view_product".
                if (couponsApplied && coupon.is_applicable.equals("true", false)) {
                    listener?.onCartCouponActionRequested("remove", coupon)
                } else {
                    listener?.onCartCouponActionRequested(
                        if (coupon.is_applicable.equals("true", false)) "apply" else "view_product",
                        coupon
                    )
                }
            }
        }




           // jsoup parses the terms with an empty base URI and writes them back out as HTML.
           // Opening div tags and escaped paragraph markers are then removed, so those markers do
           // not show up as literal text.
           val spannedString = Parser.parse(termsHtml, "").html()

               ?. replace("<div>", "", false)
               ?. replace("&lt;p&gt;", "", false)
                ?. replace("&lt;/p&gt;", "", false).toString()

        // Set before loading so that taps on links inside the terms reach TermsWebViewClient.
        binding.textView3.webViewClient= TermsWebViewClient()
        binding.textView3.webChromeClient = WebChromeClient()

        binding.textView3.isVerticalScrollBarEnabled = true
        binding.textView3.settings.javaScriptEnabled = false

        binding.textView3.settings.defaultFontSize = 12
        // Wraps the cleaned terms in a body with list-indent styling and loads them as UTF-8 HTML.
        binding.textView3.loadDataWithBaseURL("","<html><body> <style type=\"text/css\">ul {padding-left:1em} li {padding-left:0em}</style>${spannedString + " </body></html>"}", "text/html; charset=utf-8", "UTF-8", "")
        binding.textView3.invalidate()
    }



    /**
     * Request code 1001 matches the request made in TermsWebViewClient. On grant, it dials
     * contactUri, the last link tapped. A denial or an empty result does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_CALL, contactUri)
            // With no activity to handle the call intent, the exception is swallowed and the sheet
            // stays as it is.
            try { startActivity(intent) } catch (e: ActivityNotFoundException) { }
        }
    }

    /**
     * Declared inner so it can read and write contactUri and start activities through the
     * fragment.
     */
    inner class TermsWebViewClient : WebViewClient() {

        @Override
        override fun shouldOverrideUrlLoading(view: WebView?, url: WebResourceRequest?): Boolean {

            contactUri = url?.url
            val isEmail: Boolean = contactUri.toString().startsWith("mailto:")
            val isPhone: Boolean = contactUri.toString().startsWith("tel:")
            val isHttps: Boolean = contactUri.toString().startsWith("https://")


            when {

                isEmail -> {
                    val emailIntent = Intent(Intent.ACTION_SENDTO, contactUri)
                    try { startActivity(emailIntent) } catch (e: ActivityNotFoundException) { }
                }


                isPhone -> when {

                    // If the permission is already granted, the call starts at once. Otherwise the
                    // request below is asynchronous, and the call happens later in
                    // onRequestPermissionsResult.
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        callPermissions[0]
                    ) == PackageManager.PERMISSION_GRANTED
                    -> {

                        val callIntent = Intent(Intent.ACTION_CALL, contactUri)
                        try { startActivity(callIntent) } catch (e: ActivityNotFoundException) { }
                    }

                    else -> {


                        requestPermissions(
                            callPermissions,
                            1001
                        )
                    }
                }


                isHttps -> {

                    // openUrl is given the fragment's context and the tapped URI.
                    contactUri?.let {
                        requireContext().openUrl(it)
                    }
                }
                else -> null
            }

            // Returning true for mail, phone and https links stops the WebView from loading them
            // itself. Any other link goes to the default WebViewClient, which returns false and
            // lets the WebView navigate.
            return isEmail || isPhone || isHttps || super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onResume() {

        super.onResume()

        // The !! throws if the preference returns null. The flag is cleared before the callback,
        // so one set of the flag triggers only one refresh request.
        if (preferences.getToUpdateOffersCartInfo()!!) {

            preferences.saveToUpdateOffersCartInfo(false)

            listener?.onCartRefreshRequested()
        }
    }
}
