package com.mobile.gro247.newux.view

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseHomeAppbarBinding
import app.binding.BaseHomeScreenBinding
import app.binding.BaseHomeVoiceSearchBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.HomeScreenCoordinator
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.view.basehomescreen.askLogout
import com.mobile.gro247.view.basehomescreen.speechIntent
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.DrawerMenuAdapter
import com.mobile.gro247.view.home.adapter.callback.DrawerItem
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ValueCallback

/**
 * Base of the new-UX screens that carry the home chrome (the dashboards and the product cards).
 * Each screen holds its own view model (a [BaseHomeNewViewModel]) and preferences and hands them
 * to the base through [viewModel] and [preferences]; the base's handlers, written as extension
 * functions in this package, work through these two.
 */
abstract class BaseHomeScreenNewUx : BaseActivity(), ValueCallback<Any> {

    /** The screen's view model; the base's handlers open screens and send events through it. */
    abstract val viewModel: BaseHomeNewViewModel

    /** The app's stored settings and session, as the screen reads them. */
    abstract val preferences: Preferences

    /**
     * The signed-in state of the user (guest, partly registered, logged in, ...), set from the
     * view model's user-state events; the screens show prices, cart actions and banners by it.
     * Until the first event it is the view model's state for no stored login (a guest), since the
     * screens bind what they hold before they observe the events.
     */
    var userState: UserColdState = UserColdState.GUESTUSER

    /** Keeps the user's state (the user-state observer's first step). */
    @JvmName("applyUserState")
    fun setUserState(state: UserColdState) {
        userState = state
    }

    /** The drawer's rows for the user's state, which onUserColdState builds. */
    val menuItems = ArrayList<DrawerItem>()

    /** The options menu once it is made; the user state asks for the notification count only then. */
    var optionsMenu: Menu? = null

    /** Runs the base's delayed work (hiding messages and dialogs) on the main thread. */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Wires the base's part of the screen: the home destinations the view model emits (the cart,
     * the product list with the query it put in the bundle, search, offers, orders, categories,
     * login, registration, the loyalty and smart list screens) open their screens; the rest go
     * through the first commit's HomeScreenCoordinator.
     */
    open fun init() {
        val homeNavigator = Navigator()
        homeNavigator.registerActivityObserver(this)
        observe(viewModel.navigationEvents) { destination ->
            when (destination) {
                BaseHomeScreenCoordinatorDestinations.CART_SCREEN -> homeNavigator.openCart()
                BaseHomeScreenCoordinatorDestinations.PLP -> homeNavigator.openUnboxProductList(HomeScreenCoordinatorDestinations.bundle)
                BaseHomeScreenCoordinatorDestinations.SEARCH_SCREEN -> homeNavigator.openSearch()
                BaseHomeScreenCoordinatorDestinations.OFFERS -> homeNavigator.openOffers()
                BaseHomeScreenCoordinatorDestinations.ORDER_SCREEN -> homeNavigator.openOrderHistory()
                BaseHomeScreenCoordinatorDestinations.SHOP_BY_CATEGORY -> homeNavigator.openShopByCategory()
                BaseHomeScreenCoordinatorDestinations.LOGIN -> homeNavigator.openLogin()
                BaseHomeScreenCoordinatorDestinations.MOBILE_REGISTRATION_SCREEN ->
                    homeNavigator.openRegistrationWithBundle(BaseHomeScreenCoordinatorDestinations.bundle)
                BaseHomeScreenCoordinatorDestinations.MOBILE_REGISTRATION_STATUS_SCREEN -> homeNavigator.openRegistrationStatusWithBase()
                BaseHomeScreenCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN -> homeNavigator.openVoucherPointsWithWallet(false)
                BaseHomeScreenCoordinatorDestinations.GRO_REWARDS -> homeNavigator.openGroRewards()
                BaseHomeScreenCoordinatorDestinations.SMART_LIST_PLP,
                BaseHomeScreenCoordinatorDestinations.SMARTLIST_NEW -> homeNavigator.openUnboxSmartList()
                BaseHomeScreenCoordinatorDestinations.SMARTLIST_ONBOARDING -> homeNavigator.openSmartlistOnboarding()
                BaseHomeScreenCoordinatorDestinations.HOME,
                BaseHomeScreenCoordinatorDestinations.HOMEAPPICON,
                BaseHomeScreenCoordinatorDestinations.HOME_POST_LOGOUT -> homeNavigator.openDashboard()
                BaseHomeScreenCoordinatorDestinations.SUPPORT_TO_FRESH_DESK -> homeNavigator.showFaq()
                // The others (account, more, guest prompt, customer service, offers hub, ...) as the
                // first commit's home coordinator opens them.
                else -> if (destination != null) HomeScreenCoordinator().also { it.navigator = homeNavigator }.navigate(destination)
            }
        }
        // The drawer: the app bar's menu icon opens it, its rows follow the user's state.
        findViewById<RecyclerView>(ViewIds.rvUserMenu).adapter = DrawerMenuAdapter(this, menuItems)
        baseBinding.incAppbar.imageViewUserExpanded.setOnClickListener { baseBinding.root.openDrawer(GravityCompat.START, false) }
        observe(viewModel.userColdState) { onUserColdState(it) }
        observe(viewModel.termsConditionEvents) { it?.let { page -> onTermsCondition(page) } }
        // The dashboards show the header the user state fills: greeting, sign-in link, log-out.
        baseBinding.headerLayout.root.visibility = View.VISIBLE
        baseBinding.txtViewSignInRegister.setOnClickListener(HomeLogoutClickListener(this, 1))
        baseBinding.tvLogout.setOnClickListener(ClickDispatcher3(this, 0))
    }

    /**
     * A drawer row opens the screen its event names (customer service and the terms once their
     * page has loaded, see onTermsCondition) and closes the drawer.
     */
    override fun onValueChanged(value: Any) {
        when ((value as DrawerMenuItem).drawerEvent) {
            DrawerMenuEvent.MY_ACCOUNT -> openDestination(BaseHomeScreenCoordinatorDestinations.ACCOUNT_SCREEN)
            DrawerMenuEvent.MY_ORDER, DrawerMenuEvent.MY_PAST_ORDERS -> viewModel.openOrders()
            DrawerMenuEvent.SMART_LIST -> viewModel.openSmartListPlp(HomeScreenEvent.RECOMMENDED, ArrayList())
            DrawerMenuEvent.CUSTOMER_SERVICE -> viewModel.getContent("contact-us")
            DrawerMenuEvent.TERMS_AND_CONDITIONS -> viewModel.getContent("terms-and-conditions")
            DrawerMenuEvent.MORE -> openDestination(BaseHomeScreenCoordinatorDestinations.MORE)
            DrawerMenuEvent.MY_INVOICE -> openDestination(BaseHomeScreenCoordinatorDestinations.MY_INVOICE)
            DrawerMenuEvent.SIGNINANDREGISTER -> viewModel.openLogin()
            DrawerMenuEvent.EMPLOYEESIGNINANDREGISTER -> openDestination(BaseHomeScreenCoordinatorDestinations.FOS_LOGIN)
            else -> {}
        }
        baseBinding.root.closeDrawer(GravityCompat.START)
    }

    private fun openDestination(destination: BaseHomeScreenCoordinatorDestinations) =
        viewModel.setEventValue(viewModel.navigationEvents, destination)

    // generic dashboard
    /** The home frame (app bar, loader, greeting, bottom navigation) around the screen's own content. */
    lateinit var baseBinding: BaseHomeScreenBinding

    /** Shows the home frame with the screen's own content [view] below its app bar and header. */
    fun addView(view: View) {
        baseBinding = BaseHomeScreenBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        baseBinding.mainContent.addView(view, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
            topToBottom = R.id.headerLayout
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
    }

    /** The screen, as the policy sheet reports its accept to it (the screens that take the consent listen). */
    val hostActivity get() = this as? LegalContentFragmentNew.AcceptListener

    /** Logs the consent flags as they stand after the step [source]. */
    fun logConsentState(isConsentAccepted: Boolean?, isLoyaltyConsentAccepted: Boolean?, isLoyaltyIntroAccepted: Boolean?, source: Int) =
        Log.d("BaseHomeScreenNewUx", "consent $source: policy=$isConsentAccepted loyalty=$isLoyaltyConsentAccepted intro=$isLoyaltyIntroAccepted")

    /** Once the smart list has put products into the cart, tells how it went, once. */
    fun showSmartListMessage() {
        if (preferences.getSmartlistAddedToCart() != true) return
        if (preferences.getSmartlistAddedToCartErrorCount() == -1) {
            showShortToast(preferences.getSmartListAddToCartError() ?: getString(R.string.added_items_cart_error_str))
        } else if ((preferences.getSmartlistAddedToCartCount() ?: 0) > 0) {
            showShortToast(getString(R.string.added_items_cart_str))
        }
        preferences.setSmartlistAddedToCart(false)
        preferences.setSmartlistAddedToCartErrorCount(0)
    }

    /** The store config as the language panel last read it. */
    var storeConfig: StoreConfigItems? = null

    /** The covid notice and the logout question, while they are shown. */
    var covidDialog: Dialog? = null
    var logoutDialog: Dialog? = null

    /** The channel that device tracking reports. */
    val platform = "ANDROID"

    /** The last resolved latitude and longitude, which device tracking reports. */
    var savedText = ""
    var pendingLocation = ""

    /** Loads the store config again (after a logout has cleared the session). */
    fun loadStoreConfig() = viewModel.getStoreConfigInfo()

    /** The voice search overlay of the app bar. */
    fun getVoiceBinding(): BaseHomeVoiceSearchBinding = baseBinding.incAppbar.layoutVoiceSearch

    /** Asks the platform's recogniser for a spoken search; its text comes back as the activity's result. */
    fun startVoiceRecognition() = startActivityForResult(speechIntent(), VOICE_REQUEST)

    /** The home frame, as the base's pieces ask for it. */
    @JvmName("homeFrameBinding")
    fun getBaseBinding() = baseBinding

    /** The unread count the bottom bar's badge shows. */
    var notificationCount = "0"

    fun updateYourGroBadge(count: String) {
        notificationCount = count
        invalidateOptionsMenu()
    }

    /** The app bar's logo leads home. */
    fun openHomeAppIcon() = viewModel.setEventValue(viewModel.navigationEvents, BaseHomeScreenCoordinatorDestinations.HOMEAPPICON)

    /** Closes the recogniser that [startVoiceRecognition] opened. */
    fun stopVoiceSearch() = finishActivity(VOICE_REQUEST)

    /** The cart badge shows the count of cart lines. */
    open fun updateCartCount(count: String) {
        baseBinding.cartBadge.text = count
        baseBinding.cartBadge.visibility = if (count == "0") View.GONE else View.VISIBLE
    }

    /** Opens the registration status with the customer's details. */
    fun navigateToRegistrationStatus(response: CustomerDetails) =
        viewModel.openRegistrationStatus(Bundle().apply { putSerializable("DETAILS", response) })

    /** The label of the store view stored as the picked one, or "" when none is. */
    fun getLanguageName(items: StoreConfigItems): String =
        items.store_views.firstOrNull { it.code == preferences.getStoreCode() }?.label.orEmpty()

    /** Loads the blackout policy that is in force; its page opens once it has arrived. */
    fun showBlackoutPopup(storeConfig: StoreConfigItems?, user: CustomerDetails) {
        storeConfig?.blackoutConsents?.firstOrNull { it.isEnable }?.let { viewModel.getCmsBlockResponseForBlackout(it.version) }
    }

    companion object {
        const val VISIBLE = View.VISIBLE
        const val VOICE_REQUEST = 102

        /** Asks whether to log out; yes runs the logout (ClickDispatcher 0). */
        @JvmStatic
        fun showLogoutDialog(screen: BaseHomeScreenNewUx) {
            screen.logoutDialog = screen.askLogout(ClickDispatcher(screen, 0))
        }

        /** The drawer's first panel (the menu) replaces the second (the languages). */
        @JvmStatic
        fun showNavOne(screen: BaseHomeScreenNewUx) {
            screen.baseBinding.nav2.visibility = View.GONE
            screen.baseBinding.nav1.visibility = View.VISIBLE
        }

        @JvmStatic
        fun showNavTwo(screen: BaseHomeScreenNewUx) {
            screen.baseBinding.nav1.visibility = View.GONE
            screen.baseBinding.nav2.visibility = View.VISIBLE
        }

        @JvmStatic
        fun requestCameraScan(screen: BaseHomeScreenNewUx) = screen.viewModel.openScanProducts()

        /** The sign-in link leads a guest to login. */
        @JvmStatic
        fun handleSignInClick(screen: BaseHomeScreenNewUx) = screen.viewModel.openLogin()

        /** Reads the signed-in user's details again; the screen updates from them. */
        @JvmStatic
        fun checkUserStatus(screen: BaseHomeScreenNewUx) = screen.viewModel.checkUserDetails()

        @JvmStatic
        fun openSupportFreshDesk(screen: BaseHomeScreenNewUx) =
            screen.viewModel.setEventValue(screen.viewModel.navigationEvents, BaseHomeScreenCoordinatorDestinations.SUPPORT_TO_FRESH_DESK)

        /** The notification icon's action view hands its tap on as the menu item's selection. */
        @JvmStatic
        fun handleNotificationClick(screen: BaseHomeScreenNewUx, item: MenuItem) {
            screen.onOptionsItemSelected(item)
        }
    }
}

/** The home frame, as the dispatchers name it on the base. */
val BaseHomeScreenNewUx.binding: BaseHomeScreenBinding get() = baseBinding

/** The screen's view model, as the base's pieces ask for it. */
fun BaseHomeScreenNewUx.getViewModel() = viewModel

/** The header's views, under the names the user-state observer gives them. */
val BaseHomeScreenBinding.tvUserGreeting get() = tvGreeting
val BaseHomeScreenBinding.tvUserLocation get() = tvUserInfo
val BaseHomeScreenBinding.ivUserIcon get() = profileIcon
val BaseHomeScreenBinding.userHeaderLayout get() = headerLayout.root
val BaseHomeAppbarBinding.appbarLayout get() = root

/** A guest's app bar shows the location button; the other states' hide it. */
fun updateLocationButtonLayout(screen: BaseHomeScreenNewUx) = AppUtils2.setGone(screen.baseBinding.incAppbar.btnChangeLocation)

/** The header's location line shows the city and pin code the view model publishes. */
fun locationTextObserver(screen: BaseHomeScreenNewUx): suspend (String?) -> Unit = { text ->
    screen.baseBinding.tvUserInfo.text = text
    screen.baseBinding.tvUserInfo.visibility = View.VISIBLE
}
