package com.mobile.gro247.newux.view

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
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
import com.mobile.gro247.model.promotion.WebCities
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.model.unbox.autosugget.AutoProducts
import com.mobile.gro247.newux.view.bottomsheet.AgeConsentBottomSheet
import com.mobile.gro247.newux.view.bottomsheet.GuestLocationBottomSheet
import com.mobile.gro247.newux.view.registration.BlackoutLegalContentFragment
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew
import com.mobile.gro247.newux.viewmodel.BaseHomeNewViewModel
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.view.basehomescreen.askLogout
import com.mobile.gro247.view.basehomescreen.speechIntent
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter
import com.mobile.gro247.view.home.adapter.DrawerMenuAdapter
import com.mobile.gro247.view.home.adapter.callback.DrawerItem
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ValueCallback
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

/**
 * Base of the new-UX screens that carry the home chrome (the dashboards and the product cards).
 * Each screen holds its own view model (a [BaseHomeNewViewModel]) and preferences and hands them
 * to the base through [viewModel] and [preferences]; the base's handlers, written as extension
 * functions in this package, work through these two.
 */
abstract class BaseHomeScreenNewUx : BaseActivity(), ValueCallback<Any>, AutoSuggestAdapter.ViewMoreListener {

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
        // The store config goes through the home's store-config handler (its locale; a guest's city and age sheets).
        observe(viewModel.storeConfigEvents) { it?.let { items -> handleStoreConfigItems(items) } }
        viewModel.getStoreConfigInfo()
        // The privacy and blackout policy sheets and the server's answers to their accept.
        observe(viewModel.cmsPrivacyEvents) { it?.let { response -> PrivacyPolicyCmsResponseHandler(this).handle(response) } }
        observe(viewModel.cmsBlackoutEvents) { it?.let { response -> onBlackoutPolicyResponse(response) } }
        observe(viewModel.policyConsentAcceptEvents) { it?.let { retailer -> onBlackoutConsentAccepted(retailer) } }
        observe(viewModel.policyConsentLaterEvents) { it?.let { retailer -> onBlackoutConsentReceived(retailer) } }
        baseBinding.incAppbar.btnChangeLocation.setOnClickListener { showGuestLocationSheet() }
        // The app bar's search fields: typing asks for suggestions, the keyboard's search key searches.
        baseBinding.incAppbar.autoCompleteText.addTextChangedListener(searchWatcher)
        baseBinding.incAppbar.autoCompleteText.setOnEditorActionListener(HomeEditorActionListener(this))
        // A tapped suggestion opens the product list of its text.
        baseBinding.incAppbar.autoCompleteText.onItemClickListener = SearchSuggestionClickListener(this)
        baseBinding.incAppbar.searchBar.autoCompleteSuggest.addTextChangedListener(autoCompleteWatcher)
        baseBinding.incAppbar.searchBar.autoCompleteSuggest.setOnEditorActionListener(HomeSearchSubmitListener(this))
        observe(viewModel.autoSuggestEvents) {
            if (baseBinding.incAppbar.searchBar.autoCompleteSuggest.hasFocus()) applySecondaryAutoSuggest(it, baseBinding.incAppbar.searchBar.autoCompleteSuggest)
            else applySearchAutoSuggest(it, baseBinding.incAppbar.autoCompleteText)
        }
    }

    /** The text last typed in the app bar's search field and in the collapsed search bar's. */
    var searchText = ""
    var secondarySearchText = ""

    /** The titles of the last suggestions, the rows the suggestion list shows of them, and their products (none). */
    val originalSuggestions = ArrayList<String>()
    val displayedSuggestions = ArrayList<String>()
    val recentSearches get() = displayedSuggestions
    val autoProducts = ArrayList<AutoProducts>()
    var searchAdapter: AutoSuggestAdapter? = null

    /** Asks for the suggestions of a typed text once it has changed. */
    private fun suggestionWatcher(last: () -> String, keep: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            if (text == last()) return
            keep(text)
            if (text.isNotEmpty()) viewModel.autoSearchSuggest(text)
        }
    }

    val searchWatcher = suggestionWatcher({ searchText }) { searchText = it }
    val autoCompleteWatcher = suggestionWatcher({ secondarySearchText }) { secondarySearchText = it }

    /** Keeps the titles of a suggestion answer. */
    fun loadAutoSuggest(response: GetAutoSuggestResponse) {
        response.data?.autoSuggest?.items?.forEach { originalSuggestions.add(it.title) }
    }

    /** The first three titles and a "view more" row when there are more than two, as the offers and smart list bases list theirs. */
    fun fillSuggestions() {
        if (originalSuggestions.size > 2) {
            displayedSuggestions.addAll(originalSuggestions.take(3))
            displayedSuggestions.add(getString(R.string.view_more))
        } else displayedSuggestions.addAll(originalSuggestions)
    }

    /** The suggestions' "view more" row searches for the typed text. */
    override fun onClickViewMore(view: View) = refreshSearchDelayed(this)

    /** The store's city of [city] is kept as the guest's while it is the store's default. */
    fun applyDefaultCity(city: WebCities) {
        if (city.is_default == "1") saveCity(city)
    }

    /** Keeps [city] as the user's, as the sign-in keeps a customer's city. */
    private fun saveCity(city: WebCities) {
        preferences.saveSelectedLocation(city.city_master_name)
        preferences.saveSelectedCity(city.city)
        preferences.saveSelectedCityID(city.city_id)
        preferences.saveUserCity(city.city_master_id)
    }

    /** The guest's city sheet lists the store's cities; the city picked is kept and shown in the location bar. */
    fun showGuestLocationSheet() {
        val sheet = GuestLocationBottomSheet()
        sheet.arguments = Bundle()
        sheet.listener = object : GuestLocationBottomSheet.OnLocationSelectedListener {
            override fun onLocationSelected(action: WebCities) {
                saveCity(action)
                baseBinding.locationBar.tvSelectedLocation.text = action.city_master_name
            }
        }
        sheet.show(supportFragmentManager, "guestLocation")
    }

    /** Asks a guest in a served [city] to confirm their age; a yes is kept, a no asks again next time. */
    @Suppress("UNUSED_PARAMETER")
    fun showAgeConsentSheet(city: WebCities) {
        val sheet = AgeConsentBottomSheet()
        sheet.listener = object : AgeConsentBottomSheet.OnConsentListener {
            override fun onConsent(action: String) = preferences.saveageConstent(action == "accept" || action == "major")
        }
        sheet.show(supportFragmentManager, "ageConsent")
    }

    /**
     * A drawer row opens the screen its event names (customer service and the terms once their
     * page has loaded, see onTermsCondition) and closes the drawer.
     */
    override fun onValueChanged(value: Any) {
        when ((value as DrawerMenuItem).drawerEvent) {
            DrawerMenuEvent.MY_ACCOUNT -> openDestination(BaseHomeScreenCoordinatorDestinations.ACCOUNT_SCREEN)
            DrawerMenuEvent.MY_ORDER, DrawerMenuEvent.MY_PAST_ORDERS -> viewModel.openOrders()
            DrawerMenuEvent.SMART_LIST -> openSmartList()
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

    /** The smart list as the home's quick link opens it: its coach mark first, then its onboarding, then the recommended products. */
    private fun openSmartList() = when {
        preferences.getSmartlistCoachMarkShown() != true -> viewModel.openSmartListCoachmark()
        preferences.getSmartlistOnboardingShown() != true -> openDestination(BaseHomeScreenCoordinatorDestinations.SMARTLIST_ONBOARDING)
        else -> viewModel.openSmartListPlp(HomeScreenEvent.RECOMMENDED, ArrayList())
    }

    private fun openDestination(destination: BaseHomeScreenCoordinatorDestinations) =
        viewModel.setEventValue(viewModel.navigationEvents, destination)

    // generic dashboard
    /** The home frame (app bar, loader, greeting, bottom navigation) around the screen's own content. */
    lateinit var baseBinding: BaseHomeScreenBinding

    /** Shows the home frame with the screen's own content [view] below its app bar, header and an agent's pending tasks bar. */
    fun addView(view: View) {
        baseBinding = BaseHomeScreenBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        baseBinding.mainContent.addView(view, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
            topToBottom = R.id.pending_tasks
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
    }

    /** The screen, as the policy sheet reports its accept to it (the screens that take the consent listen). */
    val hostActivity get() = this as? LegalContentFragmentNew.AcceptListener

    /** The privacy policy sheet reports its accept to the screen, as the policy sheet does. */
    val privacyPolicyAcceptListener get() = hostActivity

    /** The blackout policy sheet's accept and accept-later go to the server for the sheet's page (its version). */
    val activityRef = object : BlackoutLegalContentFragment.AcceptListener {
        override fun onAccept(page: String) = viewModel.addPolicyConsentBlackoutAccept(page)
        override fun onAcceptLater(page: String) = viewModel.addPolicyConsentBlackoutLaterAcceptLater(page)
    }

    /** The screen whose fragments the blackout policy sheet joins. */
    val currentActivity get() = this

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

    /** Tells the user the session has ended; its button logs out, as the logout question's yes does (ClickDispatcher 0). */
    fun showSessionExpiredDialog() {
        logoutDialog = AlertDialog.Builder(this).setMessage(R.string.session_expired_message).setCancelable(false)
            .setPositiveButton(android.R.string.ok, null).show()
            .also { it.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ClickDispatcher(this, 0)) }
    }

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

        /**
         * The keyboard's search key (and the suggestions' "view more"): once the field's pending
         * work has run, the suggestion list closes and the product list of the typed text opens.
         */
        @JvmStatic
        fun refreshSearchDelayed(screen: BaseHomeScreenNewUx) {
            screen.handler.post {
                screen.baseBinding.incAppbar.autoCompleteText.dismissDropDown()
                val text = screen.searchText.ifEmpty { screen.secondarySearchText }
                if (text.isNotEmpty()) screen.viewModel.openPlp(ProductQueryType(PRODUCTSORT.BEST_SELLER_SORT_ASC, text), false, false)
            }
        }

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

/** The app bar and its expanded and collapsed search, as the app bar's scroll listener names them. */
val BaseHomeScreenBinding.homeToolbar get() = incAppbar
val BaseHomeAppbarBinding.expandedSearchLayout: View get() = autoCompleteText
val BaseHomeAppbarBinding.collapsedSearchLayout: View get() = searchBar.root

/** A guest's app bar shows the location button; the other states' hide it. */
fun updateLocationButtonLayout(screen: BaseHomeScreenNewUx) = AppUtils2.setGone(screen.baseBinding.incAppbar.btnChangeLocation)

/** The header's location line shows the city and pin code the view model publishes. */
fun locationTextObserver(screen: BaseHomeScreenNewUx): suspend (String?) -> Unit = { text ->
    screen.baseBinding.tvUserInfo.text = text
    screen.baseBinding.tvUserInfo.visibility = View.VISIBLE
}
