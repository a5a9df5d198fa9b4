/*
 * Tells a guest or partly registered user that a feature needs sign-in or registration. It chooses
 * the message, buttons and selected menu item from two intent extras, the entry type and the
 * partial-user flag, together with stored preferences. initView runs on every onStart and on each
 * new intent, so the form is rebuilt from the latest extras and preferences every time. Clicks
 * either set a destination event on the view model or go to listener objects built with this
 * activity and a code. onPostCreate routes those events to the coordinator, shows toasts, and
 * turns fetched customer details into a registration or registration-status navigation through the
 * destinations' static bundle.
 */
package com.mobile.gro247.view.guestuser

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.binding.ScrollFormBinding2

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.ViewClickDispatcher
import com.mobile.gro247.coordinators.GuestUserLoginCoordinator
import com.mobile.gro247.coordinators.GuestUserLoginDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.newux.MobileNumberLoginCoordinatorDestinations
import com.mobile.gro247.coordinators.newux.ZipcodeCoordinatorDestinations
import com.mobile.gro247.newux.view.ClickDispatcher2
import com.mobile.gro247.newux.view.ViewClickDispatcher2
import com.mobile.gro247.newux.view.cart.CartClickListener
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.basehomescreen.BaseHomeScreen
import com.mobile.gro247.view.basehomescreen.UserColdStateObserver
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.viewmodel.GuestUserLoginRequestViewModel

import javax.inject.Inject

import logging.Logger

/**
 * Runs inside the base home screen. onCreate adds this form through addView, and
 * setSelectedMenuItem marks the base menu entry that matches the entry type.
 */
class GuestUserLoginRequestActivity : BaseHomeScreen() {

    /**
     * Assigned in onCreate, which always runs before onStart and onNewIntent, so initView never
     * sees it uninitialized.
     */
    lateinit var binding: ScrollFormBinding2
    /**
     * Starts false and is only overwritten when extras exist. It picks between the register-link
     * and login-button layout and the sign-in/register text layout.
     */
    private var partialUserType: Boolean = false
    /**
     * Lazy, so the factory is read only on first access. If that happens before injection, the
     * lateinit factory throws UninitializedPropertyAccessException.
     */
    override val viewModel: GuestUserLoginRequestViewModel by lazy {
        ViewModelProvider(this,factory).get(GuestUserLoginRequestViewModel::class.java)
    }
    @Inject lateinit var factory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var guestUserLoginCoordinator: GuestUserLoginCoordinator
    private val preferences = Preferences(this)
    /**
     * Holds the toString of the serializable extra. If the key is missing, getSerializable gives
     * null and Kotlin's toString turns it into "null", which matches no branch of the when in
     * initView.
     */
    private var guestEnterType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the form and hands its root to the base screen, which hosts it instead of a
        // direct setContentView.
        binding = ScrollFormBinding2.inflate(layoutInflater)
        addView(binding.root)
    }

    /**
     * Rebuilds the form on every return to the foreground, so changes to stored login status or
     * approval are picked up.
     */
    override fun onStart() {
        initView()
        super.onStart()
    }

    override fun onNewIntent(intent: Intent?) {
        // The new intent must be set before initView, because initView reads intent.extras, and
        // without this that would still be the launch intent.
        setIntent(intent)
        initView()
        super.onNewIntent(intent)
    }

    private fun initView() {
        // The bundle is this screen's own intent extras (the newest intent after onNewIntent), so
        // each instance keeps its entry type across restarts and process recreation.
        val bundle = intent.extras
        if (bundle != null) {
            guestEnterType = bundle.getSerializable(
                "guest_enter_type"
            ).toString()
            // getBoolean yields false when the key is absent.
            partialUserType = bundle.getBoolean("partial_user_type")
        }

        // setUserColdState is a suspend function, so this observe block has to run as a suspending
        // lambda.
        observe(viewModel.userColdState) {state ->
            setUserColdState(state = state)
        }


        // Full guest: shows the inline register link and login button, and hides the
        // sign-in/register text.
        if (!partialUserType){
            // Text is content1, a space, the small click-here word, a space, then content2.
            val text = SpannableString.valueOf(
                getString(R.string.smart_guest_reg_content1) + " " + getString(R.string.click_here_small) + " " + getString(
                    R.string.smart_guest_reg_content2
                )
            )
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The mobile-number login destinations' static bundle is replaced with an
                    // empty one before the REGISTER event is raised.
                    MobileNumberLoginCoordinatorDestinations.bundle = Bundle()
                    viewModel.setEventValue(viewModel.destinationEvents,
                        GuestUserLoginDestinations.REGISTER
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // super applies the default link styling, then the colour is overridden.
                    ds.color = ContextCompat.getColor(
                        this@GuestUserLoginRequestActivity,
                        R.color.darkest_blue
                    )
                }
            }
            // The span starts just past content1 and its space: if content1 has 20 characters, it
            // starts at 21. Its length is that of R.string.click_here. If the end passes the text
            // length, setSpan throws.
            text.setSpan(clickableSpan, getString(R.string.smart_guest_reg_content1).length + 1, getString(R.string.smart_guest_reg_content1).length+1+ getString(R.string.click_here).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.smartlistGuestuserRegisterContent.visibility = View.VISIBLE
            binding.loginBtn.visibility = View.VISIBLE
            binding.txtViewSignInRegister.visibility = View.GONE
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            binding.smartlistGuestuserRegisterContent.movementMethod = LinkMovementMethod()
            binding.smartlistGuestuserRegisterContent.text = text
            binding.loginBtn.setOnClickListener(ClickDispatcher2(this,29))
        }else{
            binding.smartlistGuestuserRegisterContent.visibility = View.GONE
            binding.loginBtn.visibility = View.GONE
            binding.txtViewSignInRegister.visibility = View.VISIBLE
            // Partial user: the register link and login button are hidden, and only the
            // sign-in/register text is clickable.
            binding.txtViewSignInRegister.setOnClickListener(ActionClickListener(this, 0))
        }

        // Entry types "0", "4" and "5" only set a message. "1", "7" and "8" switch to a
        // complete-registration button when the stored status is "4". "3" and "6" also depend on
        // the partial flag and pending approval, and "10" always shows the pending message. Any
        // other value leaves the content text unchanged.
        when(guestEnterType){
            "0" -> {
                setSelectedMenuItem(menuItem = "", activity = this)
                binding.guestuserShoppingContent.text = getString(R.string.guest_user_signin_content)
            }
            "1" -> {
                setSelectedMenuItem(menuItem = "1", activity = this)
                // For this status, the register link is hidden and the login button is relabelled
                // with a different listener. The message's placeholder is filled with the stored
                // first name.
                if (preferences.userLoginStatus == "4") {
                    binding.smartlistGuestuserRegisterContent.setGone()
                    binding.loginBtn.text = getString(R.string.complete_registration)
                    binding.loginBtn.setOnClickListener(ViewClickDispatcher2(this,27))
                    val msg: String = getString(R.string.shopping_list_message_partial_user)
                    binding.guestuserShoppingContent.text = String.format(msg,preferences.userFirstName)
                } else {
                    binding.guestuserShoppingContent.text = getString(R.string.guestuser_shopping_content)
                }
            }
            "3" -> {
                setSelectedMenuItem(menuItem = "3", activity = this)
                if (partialUserType) {
                    // `!!` throws NullPointerException if the stored approval flag is null.
                    if (preferences.isUserPendingApproval!!) {
                        showPendingRequest()
                    } else {
                        val msg: String = getString(R.string.partial_user_order_msg)
                        binding.guestuserShoppingContent.text = String.format(msg,preferences.userFirstName)
                    }
                } else {
                    if (preferences.userLoginStatus == "4") {
                        binding.smartlistGuestuserRegisterContent.setGone()
                        binding.loginBtn.text = getString(R.string.complete_registration)
                        binding.loginBtn.setOnClickListener(CartClickListener(this,27))
                        val msg: String =
                            getString(R.string.my_order_message_partial_unregister_user)
                        binding.guestuserShoppingContent.text = String.format(msg,preferences.userFirstName)
                    } else {
                        binding.guestuserShoppingContent.text = getString(R.string.guest_user_order_content)
                    }
                }
            }
            "4" -> {
                setSelectedMenuItem(menuItem = "", activity = this)
                binding.guestuserShoppingContent.text = getString(R.string.guest_user_pending_payments_content)
            }
            "5" -> {
                setSelectedMenuItem(menuItem = "", activity = this)
                binding.guestuserShoppingContent.text = getString(R.string.guest_user_claims_content)
            }
            "6" -> {
                setSelectedMenuItem(menuItem = "", activity = this)
                if (partialUserType) {
                    if (preferences.isUserPendingApproval!!) {
                        showPendingRequest()
                    } else {
                        val msg: String = getString(R.string.partial_user_alert_notification_msg)
                        binding.guestuserShoppingContent.text = String.format(msg,preferences.userFirstName)
                    }
                } else {
                    binding.guestuserShoppingContent.text = getString(R.string.guest_user_alert_content)
                }
            }
            "7" -> {
                setSelectedMenuItem(menuItem = "7", activity = this)
                if (preferences.userLoginStatus == "4") {
                    binding.smartlistGuestuserRegisterContent.setGone()
                    binding.loginBtn.text = getString(R.string.complete_registration)
                    // The same button is rebound here, replacing the listener set earlier in the
                    // non-partial branch.
                    binding.loginBtn.setOnClickListener(GuestUserActionClickListener(this, 0))
                    val msg: String = getString(R.string.cart_message_partial_user)
                    binding.guestuserShoppingContent.text = String.format(msg,preferences.userFirstName)
                } else {
                    binding.guestuserShoppingContent.text = getString(R.string.guest_user_cart_content)
                }
            }
            "8" -> {
                setSelectedMenuItem(menuItem = "8", activity = this)
                if (preferences.userLoginStatus == "4") {
                    binding.smartlistGuestuserRegisterContent.setGone()
                    binding.loginBtn.text = getString(R.string.complete_registration)
                    binding.loginBtn.setOnClickListener(ViewClickDispatcher(this,24))
                    val msg: String = getString(R.string.my_order_message_partial_unregister_user)
                    binding.guestuserShoppingContent.text = String.format(msg,preferences.userFirstName)
                } else {
                    binding.guestuserShoppingContent.text = getString(R.string.guest_user_offer_content)
                }
            }
            "9" -> {
                // When the status is not "4", this branch sets no text, so the layout's existing
                // content stays.
                setSelectedMenuItem(menuItem = "",activity = this)
                if (preferences.userLoginStatus == "4") {
                    binding.smartlistGuestuserRegisterContent.setGone()
                    binding.loginBtn.text = getString(R.string.complete_registration)
                    binding.loginBtn.setOnClickListener(GuestUserActionClickListener(this, 0))
                    val msg: String = getString(R.string.partially_logged_in_user_my_team)
                    binding.guestuserShoppingContent.text = String.format(msg,preferences.userFirstName)
                }
            }
            "10" -> {
                // Shown without checking preferences or the partial flag.
                showPendingRequest()
            }
        }
    }

    /** The login button's click (the shared dispatchers' case for this screen): the guest goes to the login screen. */
    fun openLoginScreen() {
        ZipcodeCoordinatorDestinations.bundle = Bundle()
        viewModel.setEventValue(viewModel.destinationEvents, GuestUserLoginDestinations.LOGIN)
    }

    /** Complete registration: the customer's details decide between the registration and its status screen. */
    fun initCustomerDetails() {
        // The customerDetails observer in onPostCreate acts on whatever details the view model
        // publishes.
        viewModel.checkPartialUserDetails()
    }

    /** Draws the base screen's header and menu for the user's state. */
    private suspend fun setUserColdState(state: UserColdState) = UserColdStateObserver(this)(state)

    /**
     * Only the sign-in text and the message change. The login button and register link keep the
     * visibility chosen by the partial-flag branch.
     */
    private fun showPendingRequest() {
        binding.txtViewSignInRegister.visibility = View.GONE
        val msg: String = getString(R.string.pending_request_message)
        binding.guestuserShoppingContent.text = msg
    }

    /**
     * Runs after onStart, so the first initView has already run before these observers and the
     * coordinator link are registered.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        observeWith(viewModel.destinationEvents, guestUserLoginCoordinator)
        navigator.registerActivityObserver(this)

        // Every toast hides the loader. With no connected active network, the generic no-internet
        // text replaces the view model's message.
        observe(viewModel.toastMessage) { msg: String ->
            setLoaderVisible(false)

            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected)) {
                Toast.makeText(applicationContext, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
        }
        // A null details object also counts as null-or-empty company details, so it goes to
        // REGISTER_FROM_ORDER with null under "DETAILS". Non-empty company details lead to the
        // registration status screen instead.
        observe(viewModel.customerDetails) {
            setLoaderVisible(false)
            if (it?.company_details.isNullOrEmpty() || (it?.company_details?.isEmpty() == true)) {

                // The destination reads this static bundle, so it must be assigned before the
                // event is raised.
                val bundle = Bundle()
                bundle.putSerializable("DETAILS",it)
                bundle.putString("status","pendingOutletProfile")
                GuestUserLoginDestinations.bundle = bundle
                viewModel.setEventValue(
                    viewModel.destinationEvents,
                    GuestUserLoginDestinations.REGISTER_FROM_ORDER)

            }else{
                // Any exception while building the bundle or raising the event is logged and
                // swallowed, so no navigation happens and the screen stays.
                try {
                    val bundle = Bundle()
                    bundle.putString("status","pendingForApproval")
                    bundle.putSerializable("DETAILS",it)
                    GuestUserLoginDestinations.bundle = bundle
                    viewModel.setEventValue(
                    viewModel.destinationEvents,
                    GuestUserLoginDestinations.REGISTRATION_STATUS_SCREEN)
                }catch (e:Exception) {Logger.logException(e, "$this"," Email Login Resposne %s",)}
            }
        }
    }

    /**
     * show is not read: every call sets the progress container to GONE.
     */
    fun setLoaderVisible(show: Boolean) {
        binding.apply {
            progressLayout.container.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes this screen whenever the stored refresh flag is true. `!!` throws if that
        // preference is null.
        if(preferences.doRefreshHome!!)finish()
    }
    companion object{
        /**
         * Shared across all instances and never cleared here; initView reads the intent's extras,
         * not this.
         */
        var pendingBundle : Bundle? = null
        /**
         * The bundle should carry the serializable "guest_enter_type" and boolean
         * "partial_user_type" keys that initView reads.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            // The bundle is kept both in the static field and as intent extras. initView reads
            // only the extras.
            pendingBundle = bundle
            return Intent(context, GuestUserLoginRequestActivity::class.java).putExtras(bundle)
        }
    }

}
