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
import androidx.core.view.isVisible
import coil.load
import coil.size.Precision
import coil.size.Scale
import app.binding.LayoutOffersBannerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.BuildConfigConstants
import android.graphics.Color
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobile.gro247.model.vnoffer.banners.OfferHeroBannersData
import com.mobile.gro247.model.vnoffer.banners.SlabBannerItems
import com.mobile.gro247.model.vnoffer.banners.SlabBannerResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.DateUtils
import kotlinx.coroutines.Dispatchers
import org.jsoup.parser.Parser

class BannerTermConditionBottomSheetFragments : BottomSheetDialogFragment() {

    companion object {}

    /**
     * Set in onCreateView; reading it before then, or from onViewCreated logic moved earlier,
     * throws because it is lateinit.
     */
    lateinit var binding: LayoutOffersBannerBinding
    private var offerBanner: OfferHeroBannersData? = null
    /**
     * Last URL the WebView tried to open, written by TermsWebViewClient and read again by
     * onRequestPermissionsResult, so a newer link tapped while the permission prompt is pending
     * replaces the number that will be called.
     */
    private var callUri: Uri? = null
    /**
     * Stays empty when no "TermsResponse" argument is given, in which case the WebView shows only
     * the styled empty page.
     */
    private var termsResponse: String = ""
    private val callPermissions = arrayOf(Manifest.permission.CALL_PHONE)

    private val gson = Gson()
    /**
     * Filled only in onViewCreated, which clears it first so that a recreated view does not add
     * the same slabs twice.
     */
    private val slabBanners: ArrayList<SlabBannerItems> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            // Both argument keys must match the ones the caller puts in the bundle; a missing
            // banner leaves offerBanner null and every banner-based view falls back to its
            // default.
            termsResponse = args.getString("TermsResponse", "")
            val offerHeroBannersData = args.getParcelable<OfferHeroBannersData>("BannerSLab")
            if (offerHeroBannersData != null) {
                offerBanner = offerHeroBannersData
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { d ->
            // The shared show listener's case 2 (left out with the sheets of other parts): the
            // sheet fills the screen, open, and cannot be swiped down.
            d as BottomSheetDialog
            d.setCancelable(true)
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            d.behavior.isDraggable = false
        }
        return dialog

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutOffersBannerBinding.inflate(inflater, container, false)
        return binding.root

    }

    inner class TermsWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            callRequest: WebResourceRequest?
        ): Boolean {
            // A null request URL turns into the text "null", which matches none of the three
            // prefixes, so it goes to the default handling.
            callUri = callRequest?.url
            val isEmails = callUri.toString().startsWith("mailto:")
            val isPhones = callUri.toString().startsWith("tel:")
            val isWebUrl = callUri.toString().startsWith("https://")
            when {
                isEmails -> {
                    try { startActivity(Intent(Intent.ACTION_SENDTO, callUri)) } catch (e: ActivityNotFoundException) { }
                }
                isPhones -> {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            callPermissions[0]
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        try { startActivity(Intent(Intent.ACTION_CALL, callUri)) } catch (e: ActivityNotFoundException) { }
                    } else {
                        // The request code 1001 is what onRequestPermissionsResult checks for
                        // before it retries the call with the stored callUri.
                        requestPermissions(
                            callPermissions,
                            1001
                        )
                    }
                }
                isWebUrl -> {
                    callUri?.let {
                        AppUtils2.openUrl(requireContext(), it)
                    }
                }
            }
            return (isEmails || isPhones || isWebUrl)
                    || super.shouldOverrideUrlLoading(view, callRequest)

        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            // grantResults is empty when the permission request is interrupted, so the length
            // check comes before the index is read; a denial simply places no call.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try { startActivity(Intent(Intent.ACTION_CALL, callUri)) } catch (e: ActivityNotFoundException) { }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        binding.continueShoppingTVw.setOnClickListener {
            dismiss()
        }

        // jsoup parses the terms and writes them back out as HTML; literal div openings and
        // escaped paragraph tags are then removed as plain text before the result is wrapped for
        // display.
        val html = Parser.parse(termsResponse, "").html().toString()
        var termsResponse1 = html.replace("<div>", "")
        termsResponse1 = termsResponse1.replace("&lt;p&gt;", "")
        termsResponse1 = termsResponse1.replace("&lt;/p&gt;", "")


        binding.textView3.apply {
            webViewClient = TermsWebViewClient()
            webChromeClient = WebChromeClient()
            isVerticalScrollBarEnabled = true
            // JavaScript is on for the loaded terms, and the small default font size is sized for
            // the sheet.
            settings.javaScriptEnabled = true
            settings.defaultFontSize = 12
        }

        // An empty base URL and history URL are passed, so relative links in the terms have no
        // base to resolve against; the terms sit inside a coloured body with white text.
        binding.textView3.loadDataWithBaseURL(
            "",
            "<html> <body style=\"background-color: #7637FF;\"> <style type=\"text/css\">ul {padding-left:1em} li {padding-left:0em}</style>  <font color=\"white\"> $termsResponse1</font></body></html>",
            "text/html; charset=utf-8",
            "UTF-8",
            ""
        )
        binding.textView3.invalidate()


        // Uses the banner title when it is non-null, otherwise the buy_more string resource.
        binding.buymoreText.text = offerBanner?.title?.let {
            it
        }?: getString(R.string.buy_more)

        // The end date is parsed with DateUtils.dateSql and reformatted with vietnameseDateFormat;
        // a null or empty date, or any parse or format failure, fills the same string with an
        // empty date instead.
        offerBanner?.offer_end_date.let { longDate ->
            if (longDate.isNullOrEmpty()) {
                binding.tvValidity.text = getString(R.string.valid_up_to_promotions,"")
            } else {
                try {
                    binding.tvValidity.text = getString(R.string.valid_up_to_promotions,
                        DateUtils.vietnameseDateFormat.format(DateUtils.dateSql.parse(longDate).time))
                } catch (e: Exception) {
                    binding.tvValidity.text = getString(R.string.valid_up_to_promotions,"")
                }
            }
        }

        // A relative path gets the configured magentoendPoint prefix, for example "/media/a.png"
        // becomes that endpoint followed by "/media/a.png", while a value that already starts with
        // "http" is used as it is; null or empty gives "".
        var bannerUrl = offerBanner?.mobile_banner.let { url ->
            if (url.isNullOrEmpty()) ""
            else if (!url.startsWith("http")) BuildConfigConstants.config["magentoendPoint"]!! + url.toString() else url
        }

        if (bannerUrl.isEmpty()) {
            // With no URL the default flower drawable is shown; when a URL exists, the same
            // drawable is the placeholder while loading and the fallback on error.
            binding.appLogo.load(R.drawable.ic_flower)
        } else {
            binding.appLogo.load(bannerUrl.toString()) {
                placeholder(R.drawable.ic_flower)
                error(R.drawable.ic_flower)
                precision(Precision.EXACT)
                scale(Scale.FILL)
                dispatcher(Dispatchers.IO)
            }
        }

        slabBanners.clear()
        // promotion_slabs is a JSON string parsed with Gson into SlabBannerResponse; a null or
        // empty string skips parsing and leaves the list empty, and null slab_options adds
        // nothing.
        val jsonElementSlabBanners = offerBanner?.promotion_slabs.let { jsonElementString ->
            if (jsonElementString.isNullOrEmpty()) ""
            else jsonElementString.toString()
        }
        if (jsonElementSlabBanners.isNotEmpty()) {
            val slabBuyBanners = gson.fromJson(jsonElementSlabBanners, SlabBannerResponse::class.java)
            slabBanners.addAll(slabBuyBanners?.slab_options ?: ArrayList())
        }

        // Each of the four slab rows follows the same rule: the title view needs slab_title, the
        // subtitle and its check need slab_sub_title, and the connector lines need only that the
        // slab at that index exists, so with two slabs every view for indexes 2 and 3 is hidden.
        binding.buyText.isVisible = slabBanners.getOrNull(0)?.slab_title?.let { true } ?: kotlin.run { false }
        binding.getText.isVisible = slabBanners.getOrNull(0)?.slab_sub_title?.let { true } ?: kotlin.run { false }
        binding.checkIcon.isVisible = slabBanners.getOrNull(0)?.slab_sub_title?.let { true } ?: kotlin.run { false }
        binding.line3.isVisible = slabBanners.getOrNull(0)?.let { true } ?: kotlin.run { false }

        binding.buyText1.isVisible = slabBanners.getOrNull(1)?.slab_title?.let { true } ?: kotlin.run { false }
        binding.getText1.isVisible = slabBanners.getOrNull(1)?.slab_sub_title?.let { true } ?: kotlin.run { false }
        binding.line1.isVisible = slabBanners.getOrNull(1)?.let { true } ?: kotlin.run { false }
        binding.circle1.isVisible = slabBanners.getOrNull(1)?.slab_sub_title?.let { true } ?: kotlin.run { false }
        binding.line4.isVisible = slabBanners.getOrNull(1)?.let { true } ?: kotlin.run { false }

        binding.buyText2.isVisible = slabBanners.getOrNull(2)?.slab_title?.let { true } ?: kotlin.run { false }
        binding.getText2.isVisible = slabBanners.getOrNull(2)?.slab_sub_title?.let { true } ?: kotlin.run { false }
        binding.circle2.isVisible = slabBanners.getOrNull(2)?.slab_sub_title?.let { true } ?: kotlin.run { false }
        binding.line2.isVisible = slabBanners.getOrNull(2)?.let { true } ?: kotlin.run { false }
        binding.line5.isVisible = slabBanners.getOrNull(2)?.let { true } ?: kotlin.run { false }

        binding.buyText3.isVisible = slabBanners.getOrNull(3)?.slab_title?.let { true } ?: kotlin.run { false }
        binding.getText3.isVisible = slabBanners.getOrNull(3)?.slab_sub_title?.let { true } ?: kotlin.run { false }
        binding.circle3.isVisible = slabBanners.getOrNull(3)?.slab_sub_title?.let { true } ?: kotlin.run { false }
        binding.line6.isVisible = slabBanners.getOrNull(3)?.let { true } ?: kotlin.run { false }
        binding.line7.isVisible = slabBanners.getOrNull(3)?.let { true } ?: kotlin.run { false }

        // A missing subtotal counts as 0.0, so only slabs whose threshold is zero or missing can
        // be ticked.
        val subTotal = offerBanner?.subtotal.let { value ->
            if (value == null) 0.0
            else value.toDouble()
        }

        slabBanners.getOrNull(0)?.apply {
            binding.buyText.text = this.slab_title
            binding.getText.text = this.slab_sub_title
            val slabTitle1Value = this.slab_title_value.let { value ->
                if (value == null) 0.0
                else value.toDouble()
            }
            // Ticked when the subtotal meets the threshold, for example a subtotal of 1500 against
            // a slab_title_value of 1000 ticks it, and against 2000 does not; a null threshold
            // counts as 0.0.
            binding.checkIcon.isChecked = (subTotal >= slabTitle1Value)
        }

        slabBanners.getOrNull(1)?.apply {
            binding.buyText1.text = this.slab_title
            binding.getText1.text = this.slab_sub_title
            val slabTitle2Value = this.slab_title_value.let { value ->
                if (value == null) 0.0
                else value.toDouble()
            }
            binding.circle1.isChecked = (subTotal >= slabTitle2Value)
        }

        slabBanners.getOrNull(2)?.apply {
            binding.buyText2.text = this.slab_title
            binding.getText2.text = this.slab_sub_title
            val slabTitle3Value = this.slab_title_value.let { value ->
                if (value == null) 0.0
                else value.toDouble()
            }
            binding.circle2.isChecked = (subTotal >= slabTitle3Value)
        }

        slabBanners.getOrNull(3)?.apply {
            binding.buyText3.text = this.slab_title
            binding.getText3.text = this.slab_sub_title
            val slabTitle4Value = this.slab_title_value.let { value ->
                if (value == null) 0.0
                else value.toDouble()
            }
            binding.circle3.isChecked = (subTotal >= slabTitle4Value)
        }

        // The checks only show progress, so taps must not toggle them away from the subtotal
        // comparison set above.
        binding.checkIcon.isClickable = false
        binding.circle1.isClickable = false
        binding.circle2.isClickable = false
        binding.circle3.isClickable = false

    }

}
