package com.mobile.gro247.newux.view.offers

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseHomeScreenBinding
import app.binding.OffersMainScreenBinding
import app.navigation.OffersDestinationHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.unbox.autosugget.AutoProducts
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter
import com.mobile.gro247.view.home.adapter.DrawerMenuAdapter
import com.mobile.gro247.view.home.adapter.callback.DrawerItem
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ValueCallback

/**
 * Base of the offers screens (the VN offers hub and the offers page): the main screen with the
 * screen's own content added into it, the loader, the cart summary bar, the empty state, the
 * bottom navigation and the error and message layouts. Each screen hands the base its view model
 * through [viewModel]; the base's cart and navigation actions go through it.
 */
abstract class OffersBaseActivityNewUx : BaseActivity(), AutoSuggestAdapter.ViewMoreListener, ValueCallback<Any> {

    /** The screen's view model; the base opens the cart and the home destinations through it. */
    abstract val viewModel: BaseHomeViewModel

    lateinit var mainScreenBinding: OffersMainScreenBinding
    val baseBinding get() = mainScreenBinding
    @JvmName("baseBindingOf")
    fun getBaseBinding() = mainScreenBinding

    /** The screen's injected preferences. */
    abstract var preferences: Preferences

    /** The dialog over the screen (the logout confirmation); its buttons dismiss it. */
    var dialog: Dialog? = null
    val logoutDialog: Dialog? get() = dialog
    var progressDialog: ProgressDialog? = null

    /** The user's state as the view model holds it (a guest until it is known). */
    var userColdState: UserColdState
        get() = runCatching { viewModel.userColdState.value }.getOrDefault(UserColdState.GUESTUSER)
        set(value) {
            viewModel.userColdState.value = value
        }

    /** The Your Gro badge's count, shown with the menu. */
    var notificationCount = ""

    fun updateNotificationCount(count: String) {
        notificationCount = count
        invalidateOptionsMenu()
    }

    /** The offers' view model, as the language sheet names it. */
    val offersViewModel: BaseHomeViewModel get() = viewModel
    val presenter: BaseHomeViewModel get() = viewModel

    /** The label of the store view whose code is stored as the picked one, or "" when none is. */
    fun getSelectedLanguage(items: StoreConfigItems): String =
        items.store_views.firstOrNull { it.code == preferences.getStoreCode() }?.label.orEmpty()

    /** The signed-in screens' frame around the main screen: app bar search, its loader and no-record text, pending tasks. */
    lateinit var plpBaseBinding: BaseHomeScreenBinding

    val originalSuggestionsList = ArrayList<String>()
    val suggestionsList = ArrayList<String>()
    val autoProducts = ArrayList<AutoProducts>()
    var autoSuggestAdapter: AutoSuggestAdapter? = null

    /** The drawer's rows for the user's state, which initObservers builds. */
    val drawerMenu = ArrayList<DrawerItem>()

    /** The screen's preferences, as the drawer's builder reads them. */
    val appPreferences get() = preferences

    /** The voice search's speech engine, once made; the drawer then refreshes the user's details too. */
    var textToSpeech: TextToSpeech? = null

    /** The cart's item ids, handed along with the home events a screen raises (smart list). */
    val homeEventPayload = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        plpBaseBinding = BaseHomeScreenBinding.inflate(layoutInflater)
        mainScreenBinding = OffersMainScreenBinding.inflate(layoutInflater)
        plpBaseBinding.mainContent.addView(mainScreenBinding.root, ConstraintLayout.LayoutParams(MATCH_PARENT, 0).apply {
            topToBottom = R.id.incAppbar
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        setContentView(plpBaseBinding.root)
    }

    /** The suggestions' "view more" row searches for the typed text. */
    override fun onClickViewMore(view: View) {
        viewModel.onSearchSubmitted(plpBaseBinding.incAppbar.autoCompleteText.text.toString())
    }

    /** Puts the screen's own content into the main screen, above the cart summary. */
    fun addView(view: View) {
        mainScreenBinding.container.addView(view)
    }

    /** False on a screen that routes the home destinations through its own coordinator. */
    open val routesHomeDestinations = true

    /**
     * Wires the base's part of the screen: the home destinations the view model emits from the
     * offers screens (the cart, the product list, the smart list, the loyalty home, the offers hub) open their
     * screens, as the home opens them.
     */
    fun init() {
        val navigator = Navigator()
        navigator.registerActivityObserver(this)
        if (routesHomeDestinations) {
            observeWith(viewModel.navigationEvents, OffersDestinationHandler().also { it.navigator = navigator })
        }
        observe(viewModel.termsConditionEvents) { onTermsConditionLoaded(it) }
        showLoader(false)
        // The drawer, as the home's: the app bar's menu icon opens it, its rows follow the user's state.
        findViewById<RecyclerView>(ViewIds.rvUserMenu).adapter = DrawerMenuAdapter(this, drawerMenu)
        plpBaseBinding.incAppbar.imageViewUserExpanded.setOnClickListener { plpBaseBinding.root.openDrawer(GravityCompat.START, false) }
        observe(viewModel.userColdState) { initObservers(it) }
    }

    /** A drawer row opens the screen its event names (customer service and the terms once their page has loaded) and closes the drawer. */
    override fun onValueChanged(value: Any) {
        when ((value as? DrawerMenuItem ?: return).drawerEvent) {
            DrawerMenuEvent.MY_ACCOUNT -> viewModel.openAccount()
            DrawerMenuEvent.MY_ORDER, DrawerMenuEvent.MY_PAST_ORDERS -> viewModel.openOrders()
            DrawerMenuEvent.SMART_LIST -> viewModel.openSmartListPlp(HomeScreenEvent.RECOMMENDED, ArrayList())
            DrawerMenuEvent.CUSTOMER_SERVICE -> viewModel.getContent("contact-us")
            DrawerMenuEvent.TERMS_AND_CONDITIONS -> viewModel.getContent("terms-and-conditions")
            DrawerMenuEvent.ALERT_AND_NOTIFICATION -> viewModel.openNotifications()
            DrawerMenuEvent.MORE -> viewModel.openMore()
            DrawerMenuEvent.MY_INVOICE -> viewModel.openMyInvoice()
            DrawerMenuEvent.SIGNINANDREGISTER -> viewModel.openLogin()
            DrawerMenuEvent.EMPLOYEESIGNINANDREGISTER -> viewModel.openFosLogin()
            else -> {}
        }
        plpBaseBinding.root.closeDrawer(GravityCompat.START)
    }

    fun showLoader(show: Boolean) {
        if (show) {
            mainScreenBinding.progressLayout.bringToFront()
            mainScreenBinding.progressLayout.visibility = View.VISIBLE
        } else {
            mainScreenBinding.progressLayout.visibility = View.GONE
        }
    }

    fun setLoaderVisible(visible: Boolean) = showLoader(visible)

    /**
     * The loader, under the name the offers' speech-result and customer-details handlers call first,
     * where the other bases' handlers (the product list's, the smart list's) call their loader.
     */
    fun stopDecected(visible: Boolean) = showLoader(visible)

    fun showProgress(show: Boolean) = showLoader(show)

    fun setLoadingState(loading: Boolean) = showLoader(loading)

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** Reloads the screen's offers. */
    fun refreshOffers() = viewModel.refreshOffers()

    /** The empty state's button: back to shopping on the home screen. */
    fun onActionClick() = viewModel.openHome()

    /** A bottom navigation item goes on as the menu item's selection. */
    fun handleMenuItemClick(item: MenuItem) = onOptionsItemSelected(item)

    fun onMenuItemSelected(item: MenuItem) = handleMenuItemClick(item)

    /** The number of items in the cart summary bar. */
    fun updateCartItemsText(count: String) {
        mainScreenBinding.cartSummary.cartItemsText.text =
            "( $count ${getString(R.string.fab_cart_items)} )"
    }

    fun onCartSummaryClick() {
        viewModel.navigateToCart()
    }

    /** A coupon message (applied, removed or refused) in the coupon message layout. */
    fun showCouponsError(message: String?) {
        mainScreenBinding.couponMessageLayout.llErrorReloadLayout.visibility = View.VISIBLE
        mainScreenBinding.couponMessageLayout.textErrorHandle.text = message
    }

    /** The header's views, under the names the drawer's builder gives them. */
    val BaseHomeScreenBinding.tvHelloUser get() = tvGreeting
    val BaseHomeScreenBinding.tvLoyaltyValue get() = tvUserInfo
    val BaseHomeScreenBinding.userNameLayout get() = profileIcon
    val BaseHomeScreenBinding.clLoyaltyCard get() = headerLayout.root

    /** Greets the signed-in customer in the frame's header. */
    fun showUserDetails(details: CustomerDetails) {
        plpBaseBinding.tvGreeting.text = String.format(getString(R.string.hello_username), details.firstname)
    }

    /**
     * The customer's details, under the name [initCustomerDetail] passes them to: shown as
     * [onCustomerDetailsLoaded] shows them.
     */
    fun updateCartCount(details: CustomerDetails?) {
        details?.let { showUserDetails(it) }
    }

    fun logScreenView(screenName: String, activity: Activity) {
        FirebaseAnalytics.getInstance(activity).logEvent("screen_view", Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", activity.javaClass.simpleName)
        })
    }

    /** A product row's tap (ItemActionCallback), handed on with the home event its section raised. */
    open fun onItemAction(position: Int, item: Any, payload: Any, text: String) {
        if (payload is HomeScreenEvent) onItemAction(position, item, payload, text)
    }

    open fun onItemAction(position: Int, t: Any, item: HomeScreenEvent, selectedSKU: String) {}

    companion object {
        @JvmStatic
        fun onBackClick(screen: OffersBaseActivityNewUx) = screen.onBackPressed()

        /** The cart summary bar opens the cart. */
        @JvmStatic
        fun handleClick(screen: OffersBaseActivityNewUx) = screen.onCartSummaryClick()

        @JvmStatic
        fun handleOffersClick(screen: OffersBaseActivityNewUx) = screen.viewModel.openOffers()

        @JvmStatic
        fun openPromotionOffers(screen: OffersBaseActivityNewUx) = screen.viewModel.openOfferOrPersonalization()

        /** The profile menu: a signed-in customer's account, else the sign-in. */
        @JvmStatic
        fun handleLoginStatusMenu(screen: OffersBaseActivityNewUx) {
            val status = screen.preferences.getUserLoginStatus()
            if (status.isNotEmpty() && status != "0") screen.viewModel.openAccount() else screen.viewModel.openLogin()
        }

        /** The info icon shows the offers' terms, which the view model loads into [BaseHomeViewModel.termsConditionEvents]. */
        @JvmStatic
        fun showOffersInfo(screen: OffersBaseActivityNewUx) = screen.viewModel.getContent("offers_info")

        /** The filter icon opens the offers' product list, where the filters are. */
        @JvmStatic
        fun showFilterSheet(screen: OffersBaseActivityNewUx) = screen.viewModel.openOffers()
    }
}
