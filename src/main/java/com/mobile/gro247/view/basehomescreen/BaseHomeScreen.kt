package com.mobile.gro247.view.basehomescreen

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseHomeScreenBinding
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.ViewIds
import com.mobile.gro247.base.BaseActivity
import com.mobile.gro247.base.BaseHomeViewModel
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.model.unbox.autosugget.AutoProducts
import com.mobile.gro247.newux.view.ClickDispatcher3
import com.mobile.gro247.newux.view.NewUxClickListener
import com.mobile.gro247.newux.view.ViewClickDispatcher2
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter
import com.mobile.gro247.view.home.adapter.DrawerMenuAdapter
import com.mobile.gro247.view.home.adapter.callback.DrawerItem
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuEvent
import com.mobile.gro247.view.home.adapter.callback.DrawerMenuItem
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ValueCallback
import com.mobile.gro247.viewmodel.productlist.ProductQueryType

/**
 * Base of the older signed-in screens: holds the shared frame (loader, search state, drawer menu
 * items, cart and notification badges) and the base view model's observers. A screen adds its own
 * content with [addView] and calls [init] once it is created.
 *
 * The frame's binding, preferences and loader are reached by this package's pieces as `binding`,
 * `preferences`, `setLoaderVisible` and `showLoader` (extensions below); the screens keep their own
 * members of those names.
 */
abstract class BaseHomeScreen : BaseActivity(), AutoSuggestAdapter.ViewMoreListener, ValueCallback<Any> {

    lateinit var baseBinding: BaseHomeScreenBinding

    val basePreferences: Preferences by lazy { Preferences(this) }

    /** The screen's view model; each screen supplies its own. */
    abstract val viewModel: BaseHomeViewModel

    fun viewModel(): BaseHomeViewModel = viewModel

    var searchOpen = false
    var searchText: String = ""
    var screenName: String = ""
    var storeConfigItems: StoreConfigItems? = null
    var menu: Menu? = null
    /** The drawer's rows for the user's state, which the user-state observer builds. */
    val menuItems = ArrayList<DrawerItem>()

    val originalSuggestionsList = ArrayList<String>()
    val suggestionsList = ArrayList<String>()
    val searchSuggestions = ArrayList<String>()
    val autoProducts = ArrayList<AutoProducts>()
    var autoSuggestAdapter: AutoSuggestAdapter? = null

    /** Sends the typed text for suggestions once it has changed. */
    val debouncingTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            if (text != searchText) {
                searchText = text
                if (text.isNotEmpty()) {
                    viewModel.unBoxAutoSuggest(text, basePreferences.getCustomerGroupUId().orEmpty())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = BaseHomeScreenBinding.inflate(layoutInflater)
        // The header (greeting, sign-in link, offers, log-out) is this frame's drawer header, which
        // the user-state observer redraws: it heads the drawer's menu.
        val header = baseBinding.headerLayout.root
        baseBinding.mainContent.removeView(header)
        (baseBinding.headerView.layoutParams as ConstraintLayout.LayoutParams).topToBottom = R.id.incAppbar
        baseBinding.root.findViewById<ViewGroup>(ViewIds.nav_parent)
            .addView(header, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        header.visibility = View.VISIBLE
        setContentView(baseBinding.root)
    }

    /** Puts the screen's own content into the frame, below its app bar and header (gone unless a screen shows its title). */
    fun addView(view: View) {
        baseBinding.mainContent.addView(
            view,
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
                topToBottom = R.id.header
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        )
    }

    /** Set once init has wired the base view model's events, which can be collected only once. */
    private var initialised = false

    /**
     * Wires the base view model's events to the frame; screens call it once they are created (the
     * order details and their market screens both call it), and it wires them once.
     */
    open fun init() {
        if (initialised) return
        initialised = true
        observe(viewModel.cartDetailsEvents) { onCartDetailsEvent(it) }
        observe(viewModel.notificationCountEvents) { updateYourGroBadge("$it") }
        observe(viewModel.messageEvents) { onMessageEvent(it) }
        observe(viewModel.errorEvents) { onErrorEvent(it) }
        observe(viewModel.customerDetailsEvents) { handleCustomerDetails(it) }
        observe(viewModel.storeConfigEvents) { storeConfigItems = it }
        observe(viewModel.searchStringEvents) { onSearchStringEvent(it) }
        observe(viewModel.autoSuggestEvents) { loadAutoSuggestItems(it) }
        observe(viewModel.termsConditionEvents) { handleTermsCondition(it) }
        // The menu's log-out asks first (ClickDispatcher3 24, onLogoutClick).
        baseBinding.tvLogout.setOnClickListener(ClickDispatcher3(this, 24))
        viewModel.getNotificationCount(basePreferences)
        // The drawer: the app bar's menu icon opens it, its rows follow the user's state.
        findViewById<RecyclerView>(ViewIds.rvUserMenu).adapter = DrawerMenuAdapter(this, menuItems)
        baseBinding.incAppbar.imageViewUserExpanded.setOnClickListener { baseBinding.root.openDrawer(GravityCompat.START, false) }
        observe(viewModel.userColdState) { UserColdStateObserver(this)(it) }
    }

    /**
     * Rows of the screens' menus report here; a screen handles the values it knows. A drawer row
     * opens the screen its event names (customer service and the terms once their page has
     * loaded, see handleTermsCondition) and closes the drawer.
     */
    override fun onValueChanged(value: Any) {
        when ((value as? DrawerMenuItem ?: return).drawerEvent) {
            DrawerMenuEvent.MY_ACCOUNT -> viewModel.openAccount()
            DrawerMenuEvent.MY_ORDER, DrawerMenuEvent.MY_PAST_ORDERS -> viewModel.openOrders()
            DrawerMenuEvent.SMART_LIST -> viewModel.openSmartListPlp(HomeScreenEvent.RECOMMENDED, ArrayList())
            DrawerMenuEvent.CUSTOMER_SERVICE -> openPageByIdentifier("contact-us")
            DrawerMenuEvent.TERMS_AND_CONDITIONS -> openPageByIdentifier("terms-and-conditions")
            DrawerMenuEvent.ALERT_AND_NOTIFICATION -> viewModel.openNotifications()
            DrawerMenuEvent.MORE -> viewModel.openMore()
            DrawerMenuEvent.MY_INVOICE -> viewModel.openMyInvoice()
            DrawerMenuEvent.MY_REPORTS -> viewModel.openMyReports()
            DrawerMenuEvent.SIGNINANDREGISTER -> viewModel.openLogin()
            DrawerMenuEvent.EMPLOYEESIGNINANDREGISTER -> viewModel.openFosLogin()
            else -> {}
        }
        baseBinding.root.closeDrawer(GravityCompat.START)
    }

    /** Loads the CMS page of [identifier]; it opens once it has arrived (see handleTermsCondition). */
    fun openPageByIdentifier(identifier: String) {
        showBaseLoader(true)
        viewModel.getContent(identifier)
    }

    /** Loads the CMS page stored under a policy version, which is its identifier. */
    fun searchByIdentifier(version: String) = openPageByIdentifier(version)

    private fun showBaseToast(message: String) {
        showBaseLoader(false)
        if (message.isNotEmpty()) Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /** The cart the base view model loaded, its count on the cart badge; the event has one collector, this. */
    open fun onCartDetailsEvent(response: CartDetailsResponse?) {
        val count = response?.data?.customerCart?.items?.size ?: 0
        basePreferences.saveCartItemsCount(count.toString())
        updateCartCount(count.toString())
    }

    /** A message of the base view model; the event has one collector, this. */
    open fun onMessageEvent(message: String) = showBaseToast(message)

    /** An error of the base view model; the event has one collector, this. */
    open fun onErrorEvent(message: String) = showBaseToast(message)

    /** The search text the view model settled on; the event has one collector, this. */
    open fun onSearchStringEvent(text: String) {
        searchText = text
    }

    var selectedMenuItem: String = ""

    /** Marks which drawer entry the open screen stands for. */
    fun setSelectedMenuItem(menuItem: String, activity: Activity) {
        selectedMenuItem = menuItem
        screenName = activity.javaClass.simpleName
    }

    /** Keeps the count of cart lines; the app bar's cart badge shows it (as the new home frame's does). */
    fun updateCartCount(count: String) {
        basePreferences.saveCartItemsCount(count)
        baseBinding.cartBadge.text = count
        baseBinding.cartBadge.visibility = if (count == "0") View.GONE else View.VISIBLE
        invalidateOptionsMenu()
    }

    var notificationCount: String = "0"

    fun updateYourGroBadge(count: String) {
        notificationCount = count
        invalidateOptionsMenu()
    }

    fun showBaseLoader(visible: Boolean) {
        baseBinding.constraintLayoutLoader.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) baseBinding.constraintLayoutLoader.bringToFront()
    }

    /** Opens the product list of the search for [query] (once handleSearchResponse has found products for it). */
    fun searchProducts(query: String) {
        searchOpen = false
        viewModel.openProductList(ProductQueryType(PRODUCTSORT.BEST_SELLER_SORT_ASC, query))
    }

    fun handleCustomerDetails(customerDetails: CustomerDetails) {
        basePreferences.saveUserFirstName(customerDetails.firstname)
    }

    /** The label of the store view whose code is the store's, else the store's locale. */
    fun getStoreLanguageName(items: StoreConfigItems): String =
        items.store_views.firstOrNull { it.code == items.code }?.label ?: items.locale

    /** The label of the store view whose code is stored as the picked one, or "" when none is. */
    fun getSelectedLanguage(items: StoreConfigItems): String =
        items.store_views.firstOrNull { it.code == basePreferences.getStoreCode() }?.label.orEmpty()

    /** Keeps the suggestion texts of an auto-suggest response. */
    fun loadAutoSuggestItems(response: GetAutoSuggestResponse) {
        response.data?.autoSuggest?.items?.forEach { item -> originalSuggestionsList.add(item.title) }
    }

    fun buildSuggestionList() {
        suggestionsList.clear()
        suggestionsList.addAll(originalSuggestionsList.distinct())
    }

    /** The view-more row searches for the typed text. */
    override fun onClickViewMore(view: View) {
        searchProducts(searchText)
    }

    /** Shows the app bar's search field. */
    fun showSearchBar() {
        baseBinding.incAppbar.root.visibility = View.VISIBLE
        searchOpen = true
    }

    /** Puts [text] in the search field, the cursor at its end. */
    @JvmName("putSearchText")
    fun setSearchText(text: String) {
        baseBinding.incAppbar.autoCompleteText.setText(text)
        baseBinding.incAppbar.autoCompleteText.setSelection(text.length)
    }

    /** Asks for the microphone, which voice search needs. */
    fun requestVoicePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), VOICE_PERMISSION_REQUEST)
    }

    fun onTransparentViewClick() {
        searchOpen = false
        baseBinding.root.requestFocus()
    }

    /** The question shown (e.g. logout), closed by its "no". */
    var alertDialog: Dialog? = null

    /** Logs the user out: the token is revoked, the session cleared, and the home after logout opens. */
    fun performLogout() {
        viewModel.callRevokeCustomerToken()
        basePreferences.logoutClear()
        viewModel.openHomePostLogout()
    }

    /** The camera icon opens the barcode scan. */
    fun onCameraClick() = viewModel.openScanProducts()

    /** Lists the store's languages in the language panel, the picked one checked. */
    fun populateStoreRadioButtons(items: StoreConfigItems?) {
        val group = findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection) ?: return
        group.removeAllViews()
        val selected = items?.let { getSelectedLanguage(it) }.orEmpty()
        items?.store_views?.forEach { view ->
            val button = RadioButton(this).apply { id = View.generateViewId(); text = view.label; tag = view.code }
            group.addView(button)
            if (view.label == selected) group.check(button.id)
        }
    }

    companion object {
        const val VOICE_PERMISSION_REQUEST = 101
        const val VOICE_REQUEST = 102

        /** The language panel's pick is stored and reported; the menu panel comes back. */
        @JvmStatic
        fun onStoreSelected(screen: BaseHomeScreen, binding: BaseHomeScreenBinding) {
            binding.nav2.visibility = View.GONE
            binding.nav1.visibility = View.VISIBLE
            val group = screen.findViewById<RadioGroup>(ViewIds.radioGroupLanguageSelection) ?: return
            val button = group.findViewById<RadioButton>(group.checkedRadioButtonId) ?: return
            screen.basePreferences.saveStoreCode(button.tag.toString())
            screen.viewModel.languageSelection(button.text.toString(), button.tag.toString())
        }

        @JvmStatic
        fun onTransparentViewTapped(screen: BaseHomeScreen) = screen.onTransparentViewClick()

        @JvmStatic
        fun onNotificationClick(screen: BaseHomeScreen, item: MenuItem) = screen.onOptionsItemSelected(item)

        /** A guest goes to login, a signed-in user to the account. */
        @JvmStatic
        fun handleLoginStatus(screen: BaseHomeScreen) {
            if (screen.basePreferences.userLoginStatus.let { it.isEmpty() || it == "0" }) screen.viewModel.openLogin()
            else screen.viewModel.openAccount()
        }

        /** A guest is asked to sign in. */
        @JvmStatic
        fun handleGuestStatusClick(screen: BaseHomeScreen) {
            if (screen.basePreferences.userLoginStatus.let { it.isEmpty() || it == "0" }) screen.viewModel.openGuestLogin()
        }

        @JvmStatic
        fun onSavedListClick(screen: BaseHomeScreen) =
            screen.viewModel.setEventValue(screen.viewModel.navigationEvents, BaseHomeScreenCoordinatorDestinations.SHOPPING_LIST)

        /** The menu panel replaces the language panel. */
        @JvmStatic
        fun showFirstNav(screen: BaseHomeScreen) {
            screen.baseBinding.nav2.visibility = View.GONE
            screen.baseBinding.nav1.visibility = View.VISIBLE
        }

        @JvmStatic
        fun onNavMenuClick(screen: BaseHomeScreen) = showFirstNav(screen)

        /** The language panel replaces the menu panel, with the store's languages. */
        @JvmStatic
        fun showSecondNav(screen: BaseHomeScreen) {
            screen.baseBinding.nav1.visibility = View.GONE
            screen.baseBinding.nav2.visibility = View.VISIBLE
            screen.populateStoreRadioButtons(screen.storeConfigItems)
        }

        /** Listens again for a spoken search. */
        @JvmStatic
        fun restartVoiceRecognition(screen: BaseHomeScreen) = screen.startActivityForResult(speechIntent(), VOICE_REQUEST)

        /** Asks whether to log out; yes logs out and tracks it (NewUxClickListener 23), no closes it (ViewClickDispatcher2 19). */
        @JvmStatic
        fun onLogoutClick(screen: BaseHomeScreen) {
            screen.alertDialog = screen.askLogout(NewUxClickListener(screen, 23), ViewClickDispatcher2(screen, 19))
        }

        @JvmStatic
        fun performLogoutAndTrack(screen: BaseHomeScreen) {
            screen.viewModel.logoutAnalytics()
            screen.performLogout()
        }

        /** Searches for the typed text; handleSearchResponse opens its product list, or the no-result page when nothing is found. */
        @JvmStatic
        fun triggerSearchIfChanged(screen: BaseHomeScreen) {
            if (screen.searchText.isNotEmpty()) {
                screen.showBaseLoader(true)
                screen.viewModel.unBoxSearchWithFallback("", screen.searchText)
            }
        }

        @JvmStatic
        fun onNavClick(screen: BaseHomeScreen) {
            screen.onBackPressed()
        }

        @JvmStatic
        fun onVoiceDialogTimeout(screen: BaseHomeScreen) {
            screen.showBaseLoader(false)
        }
    }
}

/** The frame's binding, as the base screen's pieces name it. */
val BaseHomeScreen.binding: BaseHomeScreenBinding get() = baseBinding

/** The base screen's preferences, as its pieces name them. */
val BaseHomeScreen.preferences: Preferences get() = basePreferences

fun BaseHomeScreen.setLoaderVisible(visible: Boolean) = showBaseLoader(visible)

fun BaseHomeScreen.showLoader(visible: Boolean) = showBaseLoader(visible)

/** The platform recogniser's request for a spoken search. */
fun speechIntent(): Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

/** Asks whether to log out; [yes] and [no] handle the answers (no given: the dialog just closes). */
fun Activity.askLogout(yes: View.OnClickListener, no: View.OnClickListener? = null): AlertDialog {
    val dialog = AlertDialog.Builder(this).setMessage(R.string.logout_question)
        .setPositiveButton(R.string.yes, null).setNegativeButton(R.string.no, null).show()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(yes)
    no?.let { dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(it) }
    return dialog
}
