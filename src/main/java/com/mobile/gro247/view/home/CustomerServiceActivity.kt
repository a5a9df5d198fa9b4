/*
 * Hosts the contact-us web page and lets a retailer ask for a call back. onPostCreate reads the
 * page content from the launching intent, shows it in a ContactUsWebFragment and wires the
 * view-model flows. The button opens RequestCallbackComponent, whose submit shows the loader and
 * sends a request through CustomerServiceViewModel. The response flow hides the loader and either
 * reopens the dialog with a thank-you message or toasts the status, while the error flow toasts
 * the message. Callers open it through the companion's start with the TermsCondition extra.
 */
package com.mobile.gro247.view.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentHostBinding
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.freshdesk.FreshdeskRequest
import com.mobile.gro247.model.login.TermsCondition
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.components.RequestCallbackComponent
import com.mobile.gro247.viewmodel.home.CustomerServiceViewModel
import javax.inject.Inject

class CustomerServiceActivity : BaseHomeScreen() {
    lateinit var binding: FragmentHostBinding

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var navigator: Navigator
    val preferences = Preferences(this)

    /**
     * Created lazily so the injected factory is only read on first use, in onPostCreate.
     */
    val customerServiceViewModel by lazy {
        ViewModelProvider(this, factory)[CustomerServiceViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHostBinding.inflate(layoutInflater)
        addView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        observe(customerServiceViewModel.freshdeskResponseFlow) { response->
            setLoaderVisible(false)
            // Only an exact "SUCCESS" status counts; the dialog then reopens in its thank-you
            // form, and any other status text is toasted.
            if (response.statusMessage == "SUCCESS") {
                showCallbackRequest(true)
            } else {
                showLongToast(response.statusMessage)
            }
        }

        observe(customerServiceViewModel.freshdeskErrorFlow) { errorMsg ->
            showLongToast(errorMsg)
            setLoaderVisible(false)
        }
        binding.button.setOnClickListener {
            showCallbackRequest(false)
        }
        // The extra must hold a TermsCondition; its CMS page content is what the web fragment
        // renders as HTML.
        val intent: Bundle? = this.intent.extras
        val webContent: String =
            (intent?.getSerializable("intent.extra.WEB_CONTENT") as TermsCondition)
                .data.cmsPage.content
        val webFragment: Fragment =
            ContactUsWebFragment.newInstance(webContent, isHtml = true)
        supportFragmentManager.commit {
            this.setReorderingAllowed(true)
            this.replace(binding.fragmentContainer.id, webFragment)
        }
        // Runs the commit at once so the fragment is attached before onPostCreate returns.
        supportFragmentManager.executePendingTransactions()
    }

    fun setLoaderVisible(isVisible: Boolean) {
        if (isVisible) {
            // Brought to front so the loader overlay draws above the fragment container.
            binding.progress.container.bringToFront()
            binding.progress.container.visibility = View.VISIBLE
        } else {
            binding.progress.container.visibility = View.GONE
        }
    }

    fun showCallbackRequest(showMessage: Boolean) {
        val dialog = RequestCallbackComponent(showThankYouMessage = showMessage).apply {
            callbackListener = object : RequestCallbackComponent.OnCallbackRequestListener {
                override fun onCallbackRequested(mobileNumber: String, name: String) {
                    // The loader stays up until one of the two observed flows answers.
                    setLoaderVisible(true)
                        customerServiceViewModel.freshDeskSampleApi(
                            FreshdeskRequest(
                                AppUtils.formatMobileNumber(preferences, mobileNumber),
                                name,
                                "Retailer requested for call back",
                                "Call back request",
                                1,
                                2
                            )
                        )
                    // Dismissed right after sending; a success response opens a new dialog
                    // instance.
                    dismiss()
                }
            }
        }
        dialog.show(supportFragmentManager, "request_callback")
    }
    companion object{
        var savedBundle: Bundle? = null

        /** Opens the customer service screen with the contact-us page ("intent.extra.WEB_CONTENT"). */
        fun start(activity: android.app.Activity, extras: Bundle?) {
            activity.startActivity(android.content.Intent(activity, CustomerServiceActivity::class.java)
                .apply { extras?.let { putExtras(it) } })
        }
    }

    /**
     * Overrides the base screen's viewModel with the same lazily built instance.
     */
    override val viewModel: CustomerServiceViewModel get() = customerServiceViewModel
}
