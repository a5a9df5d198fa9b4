package com.mobile.gro247.newux.view

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Bundle
import app.binding.HomeScreenBinding2
import app.cart.ui.ProductListAdapter
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import lists.ListUtils
import callbacks.ItemCallbacks
import com.google.gson.Gson
import com.mobile.gro247.AppSettings
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.HomeScreenCoordinator2
import com.mobile.gro247.model.device.DeviceDetails
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.LoyaltyRewardLevelActivity
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.productcard.ProductCardActivityNEWUX
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.QuickLinksAdapter
import listeners.RecommendationAdapter
import com.gro247.mobileapp.vn.R

class DashboardActivityNewUx : BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener, QuickLinksAdapter.QuickLinkClickListener2,
    ItemCallbacks.ItemListener, RecommendationAdapter.ProductListener,
    PolicyContentFragment.PolicyContentListener {

    @Inject
    lateinit var homeScreenCoordinator: HomeScreenCoordinator2
    private lateinit var binding: HomeScreenBinding2
    private var adapter2: ProductListAdapter? = null

    private var contentAdded = false
    private var bannerTimer: Timer? = null

    private var recentProducts: List<Products>? = null

    private var pageTitle : String? = null

    private val preferences2 = Preferences(this)

    var parentActivity : DashboardActivityNewUx? = null

    class IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, DashboardActivityNewUx::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding is inflated before super.onCreate and added with addView after it, so the base
        // screen exists before this layout is attached to it.
        binding = HomeScreenBinding2.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        super.addView(binding.root)

        // Marks that this screen's layout has been attached to the base view.
        contentAdded = true

        val deviceID = AppUtils2.getDeviceIdentifier(this)
        val version = AppUtils.helper.getAppVersionName(this)
        val deviceDetails = DeviceDetails(deviceID, "Android", version)
        "Information Device Details::" + Gson().toJson(deviceDetails)

        // Rooted devices are refused in these build environments
        val rootChecker = "prod".contains("sit") ||
                "prod".contains("prod") ||
                "prod".contains("release")

        // Home content loads unless the build check holds and the device is rooted; in that case
        // the user gets a toast and is sent to login instead.
        if (!(rootChecker && AppUtils.helper.isDeviceRooted(this))) {

            AppSettings.appVersionName = ""
            AppSettings.appBuildName = ""

            viewModel.fetchInitialData()
            // Market data is read on the IO dispatcher in GlobalScope, so it is not cancelled when
            // this activity is destroyed.
            GlobalScope.launch(Dispatchers.IO) {
                homeScreenCoordinator.readMarketSpecificData(this@DashboardActivityNewUx)
            }

            // These sections start hidden and are only shown once their data arrives.
            binding.incRecentlyPurchased.root.let { AppUtils2.setGone(it) }
            binding.incOrderStatusLayout.root.let { AppUtils2.setGone(it) }


            binding.incBestSellerProductLayoutGuest.root.let { AppUtils2.setGone(it) }
            binding.incBestSellerProductLayout.root.let { AppUtils2.setGone(it) }

            // Observers are registered before fetchHomeContent so the first emissions are not
            // missed.
            observe(viewModel.userDetails, initUserState())
            observe(viewModel.userLoginState, initUserState2())
            viewModel.setAnalyticsParams(AppUtils.helper.getAnalyticsParams(this))
            viewModel.fetchHomeContent()
            observe(viewModel.smartlistData, observeSmartlistApis())
            // Stops the page load trace once the initial fetches have been issued, not when their
            // results arrive.
            viewModel.pageLoadTracker.trace.stop()
            checkPolicyPopup()

            // The info dialog shows at most once; hideDialog(true) records that it was shown.
            if("viup".equals("ph", true) && !preferences2.getdialogVisibility()){
                showInfoDialog()
                preferences2.hideDialog(true)
            }

            if ("viup".equals("ph", true)) {
                binding.offerImageUser.setImageResource(
                    R.drawable.photo_boy_white_ph
                )
            } else if ("viup".equals("th", true)) {
                binding.offerImageUser.setImageResource(
                    R.drawable.offer_hero_1
                )
            } else {
                binding.offerImageUser.setImageResource(
                    R.drawable.offer_hero_1
                )
            }

            // The selected flag is read as a string and parsed with toBoolean, so only a
            // case-insensitive "true" takes the principal branch; any other non-null value falls
            // to the category branch.
            if (intent.extras?.get("unique_principal_or_category_selected") != null &&
                intent.extras?.get("unique_principal_or_category_selected")
                    .toString().toBoolean()
            ) {
                fetchProducts(
                    ProductQueryType(searchQuery = "", filter = hashMapOf(PRODUCTFILTER.PRINCIPLE_FOS to
                            FilterData(value = intent.extras?.get("unique_principal_category_name").toString())))
                )
            } else if(intent.extras?.get("unique_principal_or_category_selected") != null) {
                // The category id is cast to Int here, so this branch expects an Int extra; a
                // string or missing id throws ClassCastException or NullPointerException at the
                // cast.
                loadProductList(
                    ProductQueryType(filter = hashMapOf(
                        PRODUCTFILTER.CATEGORY_ID to FilterData(
                            value = intent.extras?.get("unique_principal_category_name").toString(),
                            items = ListUtils.singletonList(intent.extras?.get("unique_principal_category_id").toString())
                        )
                    ), sortOrder = PRODUCTSORT.EMPTY_SORT),
                    intent.extras?.get("unique_principal_category_id") as Int
                )
            }

            // A pending deep link is routed once, then cleared
            if (!preferences2.isloggedinDeeplink().isNullOrEmpty()) {

                if(preferences2.isloggedinDeeplink() == "cart_page_deep_link") {
                    navigator.openCart()
                    preferences2.clearDeeplinkKey()
                } else if(preferences2.isloggedinDeeplink() == "offer_page_deep_link"){
                    navigator.openOffers()
                    preferences2.clearDeeplinkKey()
                } else if(preferences2.isloggedinDeeplink() == "smartlist_page_deep_link"){
                    sendSmartListEvent(HomeScreenEvent.RECOMMENDED)
                    preferences2.clearDeeplinkKey()
                } else if(preferences2.isloggedinDeeplink()?.contains("pdp_page_deep_link") == true){
                    val pdpLink = preferences2.isloggedinDeeplink()
                    // substringAfter with the whole link as default keeps the text after the first
                    // "-", or the full link if it has no dash; "pdp_page_deep_link-123" yields
                    // "123".
                    val pdpValue = pdpLink?.substringAfter("-", pdpLink)
                    val pdpBundle = Bundle()
                    pdpBundle.putString("", pdpValue)
                    pdpBundle.putBoolean("deeplink_enabled", true)
                    pdpBundle.putSerializable("homescreenevent", HomeScreenEvent.NO_EVENT_DEFAULT)
                    // The bundle is handed over through a static field as well as flags, so the
                    // product screen reads it from launchBundle rather than from intent extras.
                    ProductCardActivityNEWUX.launchBundle = pdpBundle
                    val i = Intent(this, ProductCardActivityNEWUX::class.java)
                    i.flags = FLAG_ACTIVITY_SINGLE_TOP
                    val pi = PendingIntent.getActivity(this, 0, i, AppUtils2.getPendingIntentFlag)
                    try {
                        // A cancelled PendingIntent is only printed, and the deep link key is
                        // still cleared afterwards, so a failed send is not retried on the next
                        // start.
                        pi.send(this@DashboardActivityNewUx, 0, i)
                    } catch (e: PendingIntent.CanceledException) {
                        println("Sending contentIntent failed: ")
                    }
                    preferences2.clearDeeplinkKey()
                } else if(preferences2.isloggedinDeeplink() == "loyalty-tc_deep_link"){
                    Preferences(this).saveLoyaltyT_CVisibility(true)
                    preferences2.clearDeeplinkKey()
                } else if(preferences2.isloggedinDeeplink() == "loyalty-home_deep_link"){
                    // Logged-in users with loyalty enabled open the voucher screen on its first
                    // tab; others who have not opted in but are loyalty customers get the wallet
                    // instead.
                    if("1" == preferences2.getUserLoginStatus() && AppUtils.helper.isLoyaltyEnabled(this)) {
                        Preferences(this).saveLoyaltyPos(0)
                        val homeBundle = Bundle()
                        VoucherPointsLoyaltyActivity.intentBundle = homeBundle
                        val i = Intent(this, VoucherPointsLoyaltyActivity::class.java).putExtras(homeBundle)
                        i.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
                        val pi = PendingIntent.getActivity(this, 0, i, AppUtils2.getPendingIntentFlag)
                        try {
                            pi.send(this@DashboardActivityNewUx, 0, i)
                        } catch (e: PendingIntent.CanceledException) {
                            println("Sending contentIntent failed: ")
                        }
                    } else if ("1" != preferences2.getLoyaltyOptInStatus() && AppUtils.helper.isLoyaltyCustomer(this)) {
                        openWalletVouchers(this)
                    }
                    // The key is cleared whether or not any screen was opened, so an unmet loyalty
                    // condition drops the link.
                    preferences2.clearDeeplinkKey()
                } else if (preferences2.isloggedinDeeplink() == "ledger_deep_link") {
                    if ("1" == preferences2.getUserLoginStatus() && AppUtils.helper.isLoyaltyEnabled(this)) {
                        // Position 2 with show_statement opens the voucher screen on its statement
                        // view.
                        Preferences(this).saveLoyaltyPos(2)
                        val ledgerBundle = Bundle()
                        ledgerBundle.putBoolean("show_statement", true)
                        VoucherPointsLoyaltyActivity.intentBundle = ledgerBundle
                        val i = Intent(this, VoucherPointsLoyaltyActivity::class.java).putExtras(ledgerBundle)
                        i.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
                        val pi = PendingIntent.getActivity(this, 0, i, AppUtils2.getPendingIntentFlag)
                        try {
                            pi.send(this@DashboardActivityNewUx, 0, i)
                        } catch (e: PendingIntent.CanceledException) {
                            println("Sending contentIntent failed: ")
                        }
                    }else if ("1" != preferences2.getLoyaltyOptInStatus() && AppUtils.helper.isLoyaltyCustomer(this)) {
                        openWalletVouchers(this)
                    }
                    preferences2.clearDeeplinkKey()
                } else if (preferences2.isloggedinDeeplink() == "wallet_deep_link") {
                    if ("1" == preferences2.getUserLoginStatus() && AppUtils.helper.isLoyaltyEnabled(this)) {
                        openWalletVouchers(this)
                    } else if ("1" != preferences2.getLoyaltyOptInStatus() && AppUtils.helper.isLoyaltyCustomer(this)) {
                        openWalletVouchers(this)
                    }
                    preferences2.clearDeeplinkKey()
                } else if (preferences2.isloggedinDeeplink() == "tiers_deep_link") {
                    if ("1" == preferences2.getUserLoginStatus() && AppUtils.helper.isLoyaltyEnabled(this)) {
                        val preferences = Preferences(this)
                        val loyaltyIsEnabled = preferences.getStoreConfigData()?.isLoyaltyEnabled
                        // isFOSLogin is force-unwrapped, so a null result throws here.
                        if (loyaltyIsEnabled == true && !preferences.isFOSLogin()!!) {
                            var currentSlab = preferences.getCurrentSlab()
                            // A user with no stored slab is treated as Bronze.
                            currentSlab = if (currentSlab == null) {
                                "Bronze"
                            } else {
                                currentSlab
                            }
                            val args = Bundle()
                            // Non-null is known here because isLoyaltyEnabled was read from the
                            // same config and was true.
                            val loyaltyCalculation = preferences.getStoreConfigData()!!
                            args.putInt("gro_points", loyaltyCalculation.initialLoyaltyPoints)
                            args.putString("current_slab", currentSlab)

                            val rewardIntent = Intent(this, LoyaltyRewardLevelActivity::class.java).putExtras(args)
                            rewardIntent.flags = FLAG_ACTIVITY_SINGLE_TOP

                            val pi = PendingIntent.getActivity(
                                this,
                                0,
                                rewardIntent,
                                AppUtils2.getPendingIntentFlag
                            )
                            try {
                                pi.send(this@DashboardActivityNewUx, 0, rewardIntent)
                            } catch (e: PendingIntent.CanceledException) {
                                println("Sending contentIntent failed: ")
                            }
                        }
                    }else if ("1" != preferences2.getLoyaltyOptInStatus() && AppUtils.helper.isLoyaltyCustomer(this)) {
                        openWalletVouchers(this)
                    }
                    preferences2.clearDeeplinkKey()
                }


            }

        } else {
            // Rooted devices see this message and are sent to login rather than the dashboard.
            AppUtils2.showLongToast(this, getString(R.string.root_unsupported_message))
            viewModel.navigate(viewModel.baseHomeNavigation,BaseHomeScreenCoordinatorDestinations.LOGIN)

        }

    }

    override fun onPause() {
        super.onPause()
        // The banner timer is cancelled when the screen pauses and auto-scroll restarts in
        // onRestart, so banners do not scroll in the background.
        bannerTimer?.cancel()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Setup that needs the view tree runs after onCreate has finished attaching the layout.
        init()
        navigator.setActivity(this)


        // Navigation events from the view model are routed through the coordinator.
        observeWith(viewModel.homeNavigation, homeScreenCoordinator)
        initDashboard()


    }

    override fun onRestart() {
        super.onRestart()
        startAutoScroll()
    }

}
