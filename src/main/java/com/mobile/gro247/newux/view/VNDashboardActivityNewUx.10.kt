package com.mobile.gro247.newux.view

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.coordinators.HomeScreenCoordinator
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.LoyaltyRewardLevelActivity
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.getPendingIntentFlag
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.binding.HomeScreenBinding
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import productcards.ProductCardRecommendationAdapter
import listeners.ProductAdapter
import productlist.RecommendationAdapter
import utils.ListUtils

class VNDashboardActivityNewUx : BaseHomeScreenNewUx(),
    ItemActionCallback<Any,HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    RecommendationAdapter.ProductListener,
    ProductCardRecommendationAdapter.ItemListener,
    ProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, VNDashboardActivityNewUx::class.java)
        }
    }
    private var counter = 0
    private lateinit var binding: HomeScreenBinding
    lateinit var navigator: Navigator
    private lateinit var customerDetails: CustomerDetails
    lateinit var homeScreenCoordinator: HomeScreenCoordinator
    private var isCreated = false
    private var bannerTimer: Timer? = null
    private var productAdapter: ProductAdapter? = null
    private var products: List<Products>? = null
    private val preferences = Preferences(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate so the base class can use it during its
        // own setup; binding.root is then added to the base layout rather than set as the content
        // view.
        binding = HomeScreenBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        val mainContent = binding.root
        super.addView(mainContent)
        isCreated = true
        // Both string literals are constants, so the environment check is always true and a rooted
        // device always takes this branch, showing the message and closing the screen.
        if (AppUtils.isDeviceRooted(this) && ("prod".contains("prod") || "prod".contains("uat"))) {
            showLongToast(this, getString(R.string.root_unsupported_message))
            // The five-second delay keeps the toast visible before the activity finishes; the
            // coroutine is not tied to the activity lifecycle, so finish() still runs if the user
            // leaves first.
            GlobalScope.launch {
                delay(5000)
                finish()
            }
        } else {
            // App version name and code are reset to empty strings on every dashboard creation.
            AppSettings.appVersion = ""
            AppSettings.appVersionCode = ""
            viewModel.loadDashboard()
            // Market data is read on the IO dispatcher so file or preference access stays off the
            // main thread.
            GlobalScope.launch(Dispatchers.IO) {
                readMarketSpecificData(this@VNDashboardActivityNewUx)
            }
            // These four sections start hidden and are only shown later by code that fills them.
            binding.incRecentlyPurchased.root.setGone()
            binding.incOrderStatusLayout.root.setGone()
            binding.incBestSellerProductLayoutGuest.root.setGone()
            binding.incBestSellerProductLayout.root.setGone()
            // Both login status and user details feed initUserState, so the user state is rebuilt
            // whichever of the two changes first.
            observe(viewModel.loginStatus) {
                initUserState()
            }
            observe(viewModel.userDetails) {
                initUserState()
            }
            viewModel.setNetworkAvailable(isConnectedToNet = AppUtils.hasInternet(this))
            viewModel.fetchInitialData()
            observe(viewModel.smartlistData) {
                observeSmartlistApis()
            }
            viewModel.screenTrace.trace.stop()
            setupHomeScreen()

            // Comparing two different constants, this condition is always false, so the dialog and
            // the image below are never applied here.
            if ("viup".equals("ph", ignoreCase = true) && !preferences.getdialogVisibility()) {
                showDialogPlaceholder()
                preferences.hideDialog(true)
            }
            if ("viup".equals("ph", ignoreCase = true)) {
                binding.imageStepper.setImageResource(R.drawable.photo_boy_white_ph)
            }

            // Principal or category selection passed in with the intent
            if (intent.extras?.get("unique_principal_or_category_selected")!=null) {
                // The flag is read through toString().toBoolean(), so any stored value other than
                // the text "true", including a missing one, takes the category branch.
                if (intent.extras?.get("unique_principal_or_category_selected")
                        .toString().toBoolean()){
                    // True means a principal was chosen: products are fetched filtered by
                    // principal name with an empty search query.
                    fetchProducts(
                        ProductQueryType(
                            searchQuery = "",
                            filterTypes = hashMapOf(
                                PRODUCTFILTER.PRINCIPLE_FOS to FilterData(
                                    values = intent.extras?.get("unique_principal_category_name").toString()
                                )
                            )
                        )
                    )
                }else{
                    // False means a category was chosen: the list is reloaded with no sort and
                    // filtered by category id. The id is cast to Int twice, so a missing or
                    // non-Int extra throws ClassCastException or NullPointerException.
                    reloadProducts(
                        ProductQueryType(
                            productSort = PRODUCTSORT.EMPTY_SORT,
                            filterTypes = hashMapOf(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                    values = intent.extras?.get("unique_principal_category_name").toString(),
                                    values_array = ListUtils.listOfItem((intent.extras?.get("unique_principal_category_id") as Int).toString())
                                )
                            )
                        ), intent.extras?.get("unique_principal_category_id") as Int
                    )

                }

            }
            // A deep link key saved before login is replayed here once the dashboard opens; each
            // branch clears it so it runs only once.
            val lp = preferences.isloggedinDeeplink()
            if(!lp.isNullOrEmpty()){
                when {
                    lp == "cart_page_deep_link" -> {
                        navigator.openCart()
                        preferences.clearDeeplinkKey()
                    }
                    lp == "offer_page_deep_link" -> {
                        navigator.openOffers()
                        preferences.clearDeeplinkKey()
                    }
                    lp == "smartlist_page_deep_link" -> {
                        dispatchHomeEvent(HomeScreenEvent.RECOMMENDED)
                        preferences.clearDeeplinkKey()
                    }
                    // Matched with contains rather than equality because the product id follows
                    // the key; everything after the first "-" is taken as the id, for example
                    // "pdp_page_deep_link-123" gives "123".
                    lp.contains("pdp_page_deep_link") -> {
                        val lp1 = lp
                        val pdpId = lp1.substringAfter("-")
                        val productDetailNavigationBundle = Bundle().apply {
                            putString("", pdpId)
                            putBoolean("deeplink_enabled", true)
                            putSerializable("homescreenevent", HomeScreenEvent.NO_EVENT_DEFAULT)
                        }

                        // The bundle goes through a static field on the target activity instead of
                        // intent extras, so it must be set before the intent is sent.
                        VNProductCardActivityNEWUX.intentBundle = productDetailNavigationBundle
                        val intent = Intent(this, VNProductCardActivityNEWUX::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        // Every deep link here uses request code 0, so PendingIntents for the same
                        // target component can share one system record.
                        val pendingIntent: PendingIntent = PendingIntent.getActivity(
                            this,
                            0, intent, getPendingIntentFlag
                        )
                        try {
                            pendingIntent.send(this, 0, intent)
                        } catch (e: PendingIntent.CanceledException) {
                            System.out.println("Sending contentIntent failed: ")
                        }
                        preferences.clearDeeplinkKey()
                    }
                    // Sets the terms visibility flag and relaunches this dashboard as single top
                    // so the flag is read on the running instance.
                    lp == "loyalty-tc_deep_link" ->{
                        Preferences(this).saveLoyaltyT_CVisibility(true)
                        val intent = createIntent(this)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        val pendingIntent: PendingIntent = PendingIntent.getActivity(
                            this,
                            0, intent, getPendingIntentFlag
                        )
                        try {
                            pendingIntent.send(this, 0, intent)
                        } catch (e: PendingIntent.CanceledException) {
                            println("Sending contentIntent failed: ")
                        }
                        preferences.clearDeeplinkKey()
                    }
                    lp == "loyalty-home_deep_link" ->{
                        // Loyalty screens open only for a logged-in user ("1") who may open
                        // loyalty; a user who has not opted in but is online gets the wallet
                        // prompt instead.
                        if ("1" == preferences.getUserLoginStatus() && AppUtils.canOpenLoyalty(this)) {
                            // Position 0 opens the first loyalty tab; the ledger link below uses
                            // position 2 with show_statement so the statement view opens.
                            Preferences(this).saveLoyaltyPos(0)
                            VoucherPointsLoyaltyActivity.intentBundle = Bundle()
                            val intent = Intent(this, VoucherPointsLoyaltyActivity::class.java)
                                .putExtras(VoucherPointsLoyaltyActivity.intentBundle)
                            intent?.let { intenty -> intenty.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                                this,
                                0, intent, getPendingIntentFlag
                            )
                            try {
                                pendingIntent.send(this, 0, intent)
                            } catch (e: PendingIntent.CanceledException) {
                                println("Sending contentIntent failed: ")
                            }
                        }else if(preferences.getLoyaltyOptInStatus() != "1" && AppUtils.hasInternetLoyalty(this)){
                            showWalletNotification(this)
                        }
                        preferences.clearDeeplinkKey()
                    }
                    lp == "ledger_deep_link" ->{
                        if ("1" == preferences.getUserLoginStatus() && AppUtils.canOpenLoyalty(this)) {
                            Preferences(this).saveLoyaltyPos(2)
                            VoucherPointsLoyaltyActivity.intentBundle = Bundle().apply {
                                putBoolean("show_statement",true)
                            }
                            val intent = Intent(this, VoucherPointsLoyaltyActivity::class.java)
                                .putExtras(VoucherPointsLoyaltyActivity.intentBundle)
                            intent?.let { intenty -> intenty.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                                this,
                                0, intent, getPendingIntentFlag
                            )
                            try {
                                pendingIntent.send(this, 0, intent)
                            } catch (e: PendingIntent.CanceledException) {
                                println("Sending contentIntent failed: ")
                            }
                        }else if(preferences.getLoyaltyOptInStatus() != "1" && AppUtils.hasInternetLoyalty(this)){
                            showWalletNotification(this)
                        }
                        preferences.clearDeeplinkKey()
                    }
                    // Both branches show the same wallet notification; only the conditions differ.
                    lp == "wallet_deep_link" ->{
                        if ("1" == preferences.getUserLoginStatus() && AppUtils.canOpenLoyalty(this)) {
                            showWalletNotification(this)
                    }else if(preferences.getLoyaltyOptInStatus() != "1" && AppUtils.hasInternetLoyalty(this)){
                            showWalletNotification(this)
                    }
                    preferences.clearDeeplinkKey()
                    }
                    lp == "tiers_deep_link" ->{
                        if ("1" == preferences.getUserLoginStatus() && AppUtils.canOpenLoyalty(this)) {
                            val preferences = Preferences(this)
                            val storeConfig = preferences.getStoreConfigData()
                            if (storeConfig?.getIsLoyaltyEnabled() == true) {
                                // Field sales logins skip the tier screen. The !! throws if the
                                // login type is not stored.
                                if (!preferences.isFOSLogin()!!) {
                                    // Without a stored slab the tier screen starts at "Bronze".
                                    val currentSlab = preferences.getCurrentSlab() ?: "Bronze"
                                    val groPoints = preferences.getStoreConfigData()!!.getInitialLoyaltyPoints()
                                    val intent = Intent(this, LoyaltyRewardLevelActivity::class.java)
                                        .putExtras(
                                            bundleOf(
                                            "gro_points" to groPoints,
                                            "current_slab" to currentSlab
                                            )
                                        )
                                    intent?.let { intenty -> intenty.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
                                    val pendingIntent: PendingIntent = PendingIntent.getActivity(
                                        this,
                                        0, intent, getPendingIntentFlag
                                    )
                                    try {
                                        pendingIntent.send(this, 0, intent)
                                    } catch (e: PendingIntent.CanceledException) {
                                        println("Sending contentIntent failed: ")
                                    }
                                }
                            }
                        }else if(preferences.getLoyaltyOptInStatus() != "1" && AppUtils.hasInternetLoyalty(this)){
                            showWalletNotification(this)
                    }
                    preferences.clearDeeplinkKey()
                    }
                }
            }
        }
    }

    /**
     * The banner timer is cancelled whenever the screen leaves the foreground, and auto slide
     * restarts in onRestart.
     */
    override fun onPause() {
        super.onPause()
        bannerTimer?.cancel()

    }
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs after onCreate, so the navigator and coordinator are set up by init only after
        // the deep link handling above has already used navigator.
        init()
        navigator.registerActivityObserver(this)
        observeWith(viewModel.navigationEvent, homeScreenCoordinator)
        initDashboard()
    }

    override fun onRestart() {
        super.onRestart()
        startAutoSlide()
    }
}
