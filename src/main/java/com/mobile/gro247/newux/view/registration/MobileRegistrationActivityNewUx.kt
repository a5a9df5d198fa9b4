/*
 * Runs a multi-step registration flow in one activity by swapping step fragments into a single
 * container. onCreate inflates the binding and sends the view model's navigation events to the
 * coordinator. It then picks the first step from the intent extras: a "status" of
 * pendingOutletProfile or pendingDocumentation, a "SCREEN" of REJECTION, or otherwise the
 * basic-info step. Public helpers replace steps, mark fields as invalid or valid, toggle the
 * header, back arrow and chat button, and open the exit sheet. The view model's submitting flag
 * drives an overlay in the header, and a connectivity check shows a content view when there is no
 * network.
 */
package com.mobile.gro247.newux.view.registration

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.base.BaseApplication
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.visible
import app.binding.FloatingButtonBinding2
import javax.inject.Inject
import app.navigation.MobileRegistrationCoordinator

class MobileRegistrationActivityNewUx : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Lazy, so the provider runs only after injection has set factory; reading viewModel any
     * earlier would throw UninitializedPropertyAccessException from the lateinit field.
     */
    val viewModel: MobileRegistrationViewModel by lazy {
        ViewModelProvider(this,factory)[MobileRegistrationViewModel::class.java]
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var mobileRegistrationCoordinator: MobileRegistrationCoordinator

    companion object {
        /**
         * Copies every entry of the given bundle into the intent extras, which onCreate then reads
         * for "status", "DETAILS" and "SCREEN".
         */
        fun createIntent(
            context: Context,
            bundle: Bundle
        ): Intent = Intent(context, MobileRegistrationActivityNewUx::class.java)
            .putExtras(bundle)
    }

    lateinit var binding: FloatingButtonBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the observers and updateNetworkStatus below, because each
        // of them touches its views.
        binding = FloatingButtonBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        // send requested navigation event to coordinator for navigation handling
        observeWith(viewModel.navigationEvents, mobileRegistrationCoordinator)

        navigator.registerActivityObserver(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.ux_status_bar_white)

        // A missing or empty user type is stored as "0" before any step is shown.
        if (viewModel.sharedPreferences.getUserType().isNullOrEmpty())
            viewModel.saveUserType("0")
        // "status" takes precedence, so when both "status" and "SCREEN" are present only this
        // branch runs.
        if (intent.extras?.get("status") != null) {
            val screen = intent.extras?.get("status")
            // With customer details present, the first name and the first custom attribute's value
            // go to the view model. The first company's entity_id, when it is non-empty, becomes
            // the numeric company id; for example, "42" gives companyId 42.
            if (intent.extras?.containsKey("DETAILS")!!) {
                val details = intent.extras?.get("DETAILS") as CustomerDetails
                viewModel.saveBasicDetails(details.firstname, details.custom_attribute.first().value)
                details.company_details?.let {
                    if (it.isNotEmpty()){
                        val recentCompany = it.first()
                        val companyId = recentCompany.entity_id ?: ""
                        if (companyId.isNotEmpty()){
                            viewModel.companyId = companyId.toInt()
                        }
                    }
                }

            }
            // A status value other than the two checked here adds no step fragment.
            if (screen == "pendingOutletProfile") {
                if ("viup".equals("ph", true)){
                    val bundle = Bundle().apply { putString("comingFrom","login")}
                    val fragment: Fragment = when {
                        "viup".equals("th", true) -> THAddressRegistrationFragmentNewUx()
                        "viup".equals("ph", true) -> PHAddressRegistrationFragmentNewUx()
                        "viup".equals("tr", true) -> AddressRegistrationFragmentTrNewUx()
                        else -> AddressRegistrationFragmentNewUx()
                    }
                    fragment.arguments = bundle
                    replaceFragment(fragment)
                }else{
                    // Steps opened from a pending status carry comingFrom set to "login" in their
                    // arguments.
                    replaceFragment(ShopTypeRegistrationFragmentNewUx().apply { arguments = Bundle().apply { putString("comingFrom","login")} })
                }
            }else if (screen == "pendingDocumentation"){
                replaceFragment(SelectDocumentRegistrationFragmentNewUx().apply { arguments = Bundle().apply { putString("comingFrom","login")} })
            }
        } else if (intent.extras?.get("SCREEN") != null) {
            // A SCREEN of REJECTION opens an address step with comingFrom "ReasonForRejection";
            // any other SCREEN value falls back to basic info.
            if (intent.extras?.get("SCREEN")?.equals("REJECTION")!!){
                val bundle = Bundle().apply { putString("comingFrom","ReasonForRejection")}
                val fragment: Fragment = when {
                    "viup".equals("th", true) -> THAddressRegistrationFragmentNewUx()
                    "viup".equals("ph", true) -> PHAddressRegistrationFragmentNewUx()
                    "viup".equals("tr", true) -> AddressRegistrationFragmentTrNewUx()
                    else -> AddressRegistrationFragmentNewUx()
                }
                fragment.arguments = bundle
                replaceFragment(fragment)
            }else{
                replaceFragment(BasicInfoRegistrationFragmentNewUx())
            }
        } else {
            replaceFragment(BasicInfoRegistrationFragmentNewUx())
        }

        // While submitting, the header container is raised in z-order and shown so it covers the
        // step. It is hidden again when the flag turns false.
        observe(viewModel.isSubmitting) {
            if (it) {
                binding.includedHeader.container.bringToFront()
                binding.includedHeader.container.visibility = View.VISIBLE
            } else binding.includedHeader.container.visibility = View.GONE
        }

        binding.fabChat.setOnClickListener {
            (this.application as BaseApplication).zendeskManager.showHelpCenter(
                this
            )
        }

        // This runs once here; the method is public so it can be run again later.
        updateNetworkStatus()
    }

    /**
     * Every step uses the tag "OwnerProfile", so a lookup by that tag finds whichever step is
     * current. commitAllowingStateLoss lets the swap go through even after state is saved, but the
     * change can then be lost if the activity is recreated.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragm = supportFragmentManager.beginTransaction()
        fragm.replace(R.id.viewFragment, fragment, "OwnerProfile")
        fragm.commitAllowingStateLoss()
    }

    fun updateNetworkStatus() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no network, so content becomes visible whenever
        // there is no connected network.
        if (networkInfo != null && networkInfo.isConnected) {
            binding.content.visibility = View.GONE
        } else {
            binding.content.visibility = View.VISIBLE
        }
    }

    /**
     * This works like replaceFragment, but it keeps the previous step on the back stack.
     * updateStepHeader counts those entries to decide whether to show the back arrow.
     */
    fun replaceFragmentWithBackStack(fragment: Fragment) {
        val fragm = supportFragmentManager.beginTransaction().addToBackStack(null)
        fragm.replace(R.id.viewFragment, fragment, "OwnerProfile")
        fragm.commitAllowingStateLoss()
    }

    /**
     * The error argument is a drawable resource id placed at the end of the field, and the message
     * view is then shown.
     */
    fun showFieldError(constraintLayout: ConstraintLayout, editText: EditText, error:Int, textView: TextView){
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,error,0)
        textView.visible()
    }

    /**
     * Reverses showFieldError: it applies the focus border to root when root is given, turns the
     * text black, puts the check icon at the end of the field and hides the message view.
     */
    fun markFieldValid(root: ConstraintLayout?, editText: EditText, textView: TextView){
        root?.background =  AppCompatResources.getDrawable(this,R.drawable.onfocus_round_border_newux)
        editText.setTextColor(getColor(R.color.black))
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_registration_check,0)
        textView.gone()
    }

    /** Shows or hides the wizard's header above the current step. */
    fun setHeaderVisibility(visible: Boolean) {
        if (visible) binding.includedHeader.layoutRoot.visible() else binding.includedHeader.layoutRoot.gone()
    }

    /** The header's back arrow shows when a step stands on the back stack to return to. */
    fun updateStepHeader() {
        if (supportFragmentManager.backStackEntryCount > 0) binding.includedHeader.backArrow.visible()
        else binding.includedHeader.backArrow.gone()
    }

    /**
     * Shows or hides the chat button, which otherwise opens the Zendesk help center through the
     * application's manager.
     */
    fun setChatButtonVisible(visible:Boolean){
        if (visible) binding.fabChat.visible() else binding.fabChat.gone()
    }

    /** Asks whether to leave the registration and finish it later. */
    fun showExitDialog() = FinishLaterBottomSheetFragment().show(supportFragmentManager, "FinishLaterBottomSheetFragment")

}
