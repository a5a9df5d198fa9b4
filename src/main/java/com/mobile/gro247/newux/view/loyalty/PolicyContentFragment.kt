/*
 * Shows a CMS policy page as a full-screen white dialog: the page title is mapped to a localized
 * heading, and the HTML body is decoded, cleaned and loaded into a WebView. Links tapped in the
 * WebView go to PolicyWebViewClient, which sends mail, dials or opens https links outside the
 * page. It stores the tapped link in the shared uri field so that dialPhone can still use it after
 * a permission prompt. Constructor flags choose whether the accept button, updated-date row, close
 * icon and opt-out link appear. The close icon and accept button report the user's choice through
 * AcceptListener, with this class's name as the source.
 */
package com.mobile.gro247.newux.view.loyalty

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.binding.LegalContentBinding
import com.gro247.mobileapp.vn.BuildConfig
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BaseDialogFragment
import com.mobile.gro247.model.loyalty.TermsConditionResponse
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.DateUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.viewmodel.dialog.DialogViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.jsoup.parser.Parser

/**
 * Content and display flags come only through the constructor. showUpdatedDate, closable,
 * showAcceptButton and isLoyalityscreen are read once, in onViewCreated.
 */
class PolicyContentFragment(
    val response: TermsConditionResponse,
    private var showUpdatedDate: Boolean,
    internal var acceptListener: AcceptListener,
    private var updatedDate: String,
    private var closable: Boolean = true,
    private var showAcceptButton: Boolean = false,
    private val isLoyalityscreen: Boolean = false,
    isChina: Boolean = false
) : BaseDialogFragment() {

    /**
     * Index 0 is checked in PolicyWebViewClient, and the same array is passed to the runtime
     * permission request.
     */
    private val permissions = arrayOf(Manifest.permission.CALL_PHONE)
    /**
     * Holds the last link the WebView intercepted. dialPhone reads it later, including after the
     * permission result arrives, so every tel: tap overwrites it first.
     */
    private var uri: Uri? = null

    /**
     * Must be injected before viewModel is first read, because the lazy delegate uses it on first
     * access.
     */
    @Inject
    lateinit var factory: ViewModelFactory


    /**
     * Scoped to the host activity, so the fragment must be attached when this is first read.
     */
    private val viewModel: DialogViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(DialogViewModel::class.java)
    }

    lateinit var binding: LegalContentBinding
    internal var pageName = "privacy_policy"
    val title get() = pageName

    /**
     * ACTION_CALL needs CALL_PHONE. This runs only after the permission check passes or after a
     * grant in onRequestPermissionsResult, then logs the contact as "Phone".
     */
    private fun dialPhone() {
        startActivity(
            Intent(
                Intent.ACTION_CALL,
                uri
            )
        )
        viewModel.logContact("Phone")
    }


    /**
     * Reports true from the positive button and false from the close icon. This class never
     * dismisses itself on these calls, so closing is left to the listener.
     */
    interface AcceptListener {
        fun onPolicyAccepted(accepted: Boolean, source: String)
    }

    /** Policy content callbacks of the home dashboard, which implements it; acceptance arrives through [AcceptListener]. */
    interface PolicyContentListener

    companion object {
        /** The loyalty terms' link opens the terms sheet over the policy. */
        @JvmStatic
        fun showTermsBottomSheet(fragment: PolicyContentFragment) =
            TermsAndConditionsBottomSheetFragment().show(fragment.childFragmentManager, "TermsAndConditionsBottomSheet")
    }

    /**
     * Assigns binding here; onViewCreated depends on it being set before it runs.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LegalContentBinding.inflate(layoutInflater)
        return binding.root


    }


    /**
     * Only request 1001 is handled. A denial, or empty results from a cancelled prompt, leaves the
     * call undone without feedback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dialPhone()
            }
        }
    }


    /**
     * The dialog window exists only from this point on, so the full-screen size and white
     * background are set here rather than in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)




        binding.closeImage.setOnClickListener {
            acceptListener.onPolicyAccepted(false, javaClass.name)

        }
        
      
     
        binding.buttonPositive.setOnClickListener {

            acceptListener.onPolicyAccepted(true, javaClass.name)
        }





        // Both callbacks are assigned before show, so the sheet has them as soon as it appears.
        binding.optOutText.setOnClickListener {

            val bottomSheet = TermsAndConditionsBottomSheetFragment()
            bottomSheet.onOptOutConfirmed = {

                val bundle = Bundle()
                bundle.putBoolean("show_wallet", false)
                val intent: Intent = Intent(activity, VoucherPointsLoyaltyActivity::class.java).
                    putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity?.startActivity(intent)

                viewModel.sendLoyaltyOptOutAnalytics()
                binding.root.postDelayed({
                    // The isAdded check skips dismissal if the fragment was detached during the
                    // 2000 ms delay. Dismissing with state loss avoids a crash once the launched
                    // activity has caused state to be saved.
                    if (isAdded) this@PolicyContentFragment.dismissAllowingStateLoss()
                }, 2000)

            }

            // Shows or hides the progress overlay while the bottom sheet is working
            bottomSheet.onLoadingChanged = { show ->
                if (show)
                {
                    // bringToFront makes the overlay draw above its sibling views, such as the
                    // WebView.
                    binding.progressLayout.progressView.bringToFront()
                    binding.progressLayout.progressView.visibility = View.VISIBLE
                }
                else {
                    binding.progressLayout.progressView.visibility = View.GONE
                }
            }

            bottomSheet.show(
                requireActivity().
                supportFragmentManager, "TermsAndConditionsBottomSheetFragment"
            )

        }

        // Known English CMS titles become localized strings. Spelling variants such as "Return
        // Policy" and "Returns Policy" share one string, and any other title is shown unchanged.
        binding.forgotPasswordText.text =
            when (response.data.cmsPage.title) {
                "Privacy Policy" -> {
                    getString(R.string.privacy_policy)
                }
                "FAQ" -> getString(R.string.faq)
                "Delivery Policy" -> getString(R.string.delivery_policy)
                "Credit and Payments Policy" -> getString(R.string.credit_and_payments_policy)
                "Terms & Condition" -> getString(R.string.terms)
                "Terms And Conditions" -> getString(R.string.terms)
                "Damage, Shortage, Expiry Policy" -> getString(R.string.expiry_policy)
                "Returns Policy" -> getString(R.string.returns_policy)
                "Return Policy" -> getString(R.string.returns_policy)
                "About Us" -> getString(R.string.about)
                "Contact Us" -> getString(R.string.contact_us)
                else -> {
                    response.data.cmsPage.title
                }
            }
        // Jsoup's text() decodes entities and drops real tags, so "&lt;p&gt;Hi&lt;/p&gt;" becomes
        // "<p>Hi</p>". The replacements then strip "<div>" and paragraph tags that were encoded
        // twice, e.g. "&amp;lt;p&amp;gt;" decodes to "&lt;p&gt;" and is removed.
        var desc = Parser.parse(response.data.cmsPage.content, "").text()
        desc = desc?.replace("<div>", "")
        desc = desc?.replace("&lt;p&gt;", "")
        desc = desc?.replace("&lt;/p&gt;", "")
        val content = desc.toString()
        binding.termsWebView.webViewClient = PolicyWebViewClient()
        binding.termsWebView.webChromeClient = WebChromeClient()

        val webSettings = binding.termsWebView.settings
        webSettings.javaScriptEnabled = true


        // Loaded with an empty base URL and an explicit UTF-8 charset so that non-ASCII text
        // renders correctly.
        val url = ("<html>$content</html>")
        binding.termsWebView.loadDataWithBaseURL(
            "",
            url,
            "text/html; charset=utf-8",
            "UTF-8",
            ""
        )

        // Turns the "yyyy-MM-dd HH:mm:ss" input into the "dd MMMM yyyy" form shown to the user.
        // The result is read only when showUpdatedDate is true.
        val updatedDateText = DateUtils.convertDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            "dd MMMM yyyy", updatedDate
        )
        // The accept button is visible together with the updated-date row, and on the loyalty
        // agreements' terms, which have no date.
        if (showUpdatedDate) {
            binding.buttonPositive.visibility = View.VISIBLE
            binding.updatedDateLayout.visibility = View.VISIBLE

            val typeface =
                Typeface.create(
                    ResourcesCompat.getFont(
                        requireContext(),
                        R.font.noto_sans_bold
                    ),
                    Typeface.BOLD
                )


            var sp = SpannableString(
                String.format(
                    getString(R.string.loyalty_update_date_text),
                    updatedDateText!!
                )
            )

            // The TypefaceSpan(Typeface) constructor exists only from API 28, so on older devices
            // the date stays in the regular font. The span covers the first occurrence of the
            // date: for a date at index 11 with length 12, it spans 11 to 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                sp.setSpan(
                    TypefaceSpan(typeface),
                    sp.indexOf(updatedDateText),
                    (
                        sp
                            .indexOf(updatedDateText)
                        ) + updatedDateText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.updatedDateLayout.findViewById<TextView>(ViewIds.tvUpdatedDate).text = sp

        } else {
            binding.buttonPositive.visibility = if (isLoyalityscreen) View.VISIBLE else View.GONE
            binding.updatedDateLayout.visibility = View.GONE

        }

        // INVISIBLE keeps the icon's layout space. Disabling cancel also blocks back-press and
        // outside taps, which leaves the accept button as the only way out.
        if (! closable) {
            binding.closeImage.visibility = View.INVISIBLE
            setCancelable(false)

        }
        else {
            binding.closeImage.visibility = View.VISIBLE
            setCancelable(true)
        }

        // The opt-out link follows showAcceptButton. Only the "ph" flavor relabels the button
        // here; other flavors keep the layout's default text.
        if( showAcceptButton){
            binding.optOutText.visibility = View.VISIBLE
            if (BuildConfig.FLAVOR.equals("ph", ignoreCase = true))
            {
            binding.buttonPositive.text = getString(R.string.blackout_accept_and_continue)}
        }
        else {
            binding.optOutText.visibility = View.GONE
            binding.buttonPositive.text = getString(R.string.i_accept)}

    }




    /**
     * Inner, so it can write uri and call the fragment's startActivity and requestPermissions.
     */
    inner class PolicyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {

            // A null request makes uri null, and its string "null" matches no prefix, so the
            // WebView handles it by default.
            uri = request?.url
            val isEmail = uri.toString().startsWith("mailto:")
            val isPhone = uri.toString().startsWith("tel:")
            val isHttps = uri.toString().startsWith("https://")
            when {
                isEmail -> {
                    startActivity(  Intent(
                        Intent.ACTION_SENDTO,
                        uri
                    ))
                    viewModel.logContact("Email")
                }
                isPhone -> {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(), permissions[0]
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        dialPhone()
                    } else {
                        // Request code 1001 must match the check in onRequestPermissionsResult.
                        requestPermissions(permissions, 1001)
                    }

                }
                // Only https links leave the WebView. Other schemes fall through to the default,
                // which lets the WebView load them itself.
                isHttps -> uri?.let {
                    requireContext()?.let { it1 -> AppUtils2.openUrl(it1, it) }
                }

            }
            // Returning true for the three handled schemes stops the WebView from also navigating
            // to them.
            return isEmail
                    || isPhone
                    || isHttps
                    || super.shouldOverrideUrlLoading(view, request)
        }
    }


    /**
     * Observers that use this owner follow the activity's lifecycle rather than the fragment's
     * view.
     */
    override fun getLifecycleOwner(): LifecycleOwner = requireActivity()

}
