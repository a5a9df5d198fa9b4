package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.cart.ui.ProductListAdapter
import cart.RecommendationAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.unbox.items.Recommendations
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx.OrderStatus
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import java.util.Timer
import listeners.ProductAdapter
import listings.ListingsAdapter

class DashboardActivityNewUx : BaseHomeScreenNewUx() ,ItemActionCallback<Any, HomeScreenEvent>,HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    ProductListAdapter.ItemListener,
    ProductAdapter.ItemListener,
    RecommendationAdapter.RecommendationListener,
    PolicyContentFragment.AcceptListener{

    override val dashboardViewModel: DashboardViewModel
        get() = viewModelDelegate.value

    private var productItems = mutableListOf<Items>()
    private val preferences: Preferences = Preferences(this)
    private var secondaryAdapter: ListingsAdapter? = null

    private val viewModelDelegate = viewModels<DashboardViewModel>()
    private var recommendationAdapter: RecommendationAdapter? = null
    private var listingsAdapter: ListingsAdapter? = null
    private var pendingRefresh: Boolean = false
    private lateinit var navigator: Navigator
    private lateinit var bannerTimer: Timer
    private var recommendations : MutableList<Recommendations> = mutableListOf()
    var pageTitle: String? = null

    override fun onResume() {
        super.onResume()
        attachActivity("home", this)
        // A pending logout flag closes the home screen on resume and is then cleared so the next
        // launch is not closed too.
        if (preferences.logoutFOS!!) {
            finish()
            preferences.saveLogoutFOS(false)
        }
        if (preferences != null) {
            // The cart button is hidden when the stored item count is empty or starts with "0", so
            // "0" and "05" both hide it.
            if (preferences.cartItemsCount.startsWith("0") || preferences.cartItemsCount == null || preferences.cartItemsCount!!.isEmpty()){
                getBaseBinding().cartFab.cartFabContainer.visibility = View.GONE
            }
            else{
                getBaseBinding().cartFab.cartFabContainer.visibility = View.VISIBLE
            }
        } else {
            getBaseBinding().cartFab.cartFabContainer.visibility = View.VISIBLE
        }
        // A full refresh reloads the user state and city text and skips the partial updates in the
        // else branch. The flag is cleared so it runs once.
        if (preferences.doRefreshHome!!) {
            dashboardViewModel.updateUserColdState()
            dashboardViewModel.updateCityPinText()
            preferences.doRefreshHome = false
        } else {
            // Without a full refresh, only the pieces that other screens flagged as stale are
            // reloaded.
            sliderScroll()
            // Any one of these flags is enough to trigger a single cart refresh.
            if (preferences.toUpdateHomeCartInfo!! || preferences.toUpdateCartInfo!! || preferences.toUpdateProductCartInfo!!
                || preferences.toUpdateNoResultCartInfo!! || preferences.toUpdateAlternateCartInfo!! || preferences.smartlistAddedToCart!!
                || preferences.toUpdateOffersCartInfo!!) {
                dashboardViewModel.refreshCartInfo()
                // The cart flags are cleared after the refresh so the same change is not fetched
                // again on the next resume.
                preferences.saveToUpdateCartInfo(false)
                preferences.saveToUpdateHomeCartInfo(false)
                preferences.saveToUpdateProductCartInfo(false)
                preferences.saveToUpdateNoResultCartInfo(false)
                preferences.saveToUpdateAlternateCartInfo(false)
                preferences.saveToUpdateOffersCartInfo(false)
            }
            if (preferences.updateShoppingList!!) {
                // The shopping list is loaded as the "shoppingList" category, sorted by best
                // seller ascending.
                val productQueryType = ProductQueryType(
                    PRODUCTSORT.BEST_SELLER_SORT_ASC,
                    categorySearch = "shoppingList"
                )
                dashboardViewModel.loadShoppingList(productQueryType)
                preferences.updateShoppingList = false
            }
            // The order-placed hook runs once per placed order because the flag is reset right
            // after it.
            if (preferences.getIsPlacedorderScreen()!!) {
                dashboardViewModel.onOrderPlaced()
                preferences.setPlacedorderScreen(false)
            }

            try {
                val cartTotalView: TextView = getBaseBinding().cartFab.tvCartTotal
                // A missing or non-numeric stored total throws here and falls back to the raw value
                preferences.cartTotal?.toFloat()!!
                cartTotalView.text = getFormattedCartTotal()
            } catch (e: Exception) {
                getBaseBinding().cartFab.tvCartTotal.text = preferences.cartTotal
            }
            // The checkout label and the item count are rewritten on every resume. The count reads
            // as, for example, "( 3 items )", using the stored count as is.
            getBaseBinding().cartFab.tvCheckout.text = getString(R.string.checkout)
            getBaseBinding().cartFab.tvCartItemCount.text =
                "( ${preferences.cartItemsCount} ${getString(R.string.fab_cart_items)} )"
        }

        showSmartListMessage()
        // The loyalty policy check runs only for a non-FOS login with loyalty terms enabled.
        if (preferences.loyaltyT_CVisibility!! && !preferences.isFOSLogin){
            initPolicyObserver(preferences.storeConfigData,false,true)
        }
        observe(dashboardViewModel.taskEvent, TaskObserver(this))
        // FOS logins reload outlet details, and a missing outlet ID is passed as an empty string.
        if (preferences.isFOSLogin){
            dashboardViewModel.loadOutletDetails(preferences.outletID.orEmpty(),"")
        }

    }

    /**
     * Each call creates a new timer and assigns it to bannerTimer. The first tick comes after 500
     * ms, then one every 3000 ms, posted through the handler.
     */
    private fun startAutoScroll() {
        val handler = Handler()
        val handlerTask = HomeScreenUpdater(this)
        bannerTimer = Timer()
        bannerTimer.schedule(AutoScrollTask(handler,handlerTask), 500, 3000) // Delay: 500ms, Interval: 3000ms
    }

    /**
     * Both registration links lead to the same registration status observer. Links not listed here
     * do nothing.
     */
    override fun onQuickLinkClick(link: OrderStatus) {
        when (link) {
            OrderStatus.OFFERS -> {
                dashboardViewModel.openOfferPersonalization()
            }

            OrderStatus.ORDERS -> {
                dashboardViewModel.openOrders()
            }

            OrderStatus.CATEGORIES -> {
                dashboardViewModel.openShopByCategory()
            }

            OrderStatus.REGISTRATION_STATUS -> {
                observeRegistrationStatus()
            }

            OrderStatus.COMPLETE_REGISTRATION -> {
                observeRegistrationStatus()
            }

            // Smart list opens in stages: the coach mark first, then onboarding, and only after
            // both have been shown, the recommended list with page tracking.
            OrderStatus.SMARTLIST -> {
                dashboardViewModel.trackSmartListSource("QuickLinks")
                if (!preferences.smartlistCoachMarkShown!!){
                    dashboardViewModel.openSmartListCoachmark()
                }
                else if (!preferences.smartlistOnboardingShown!!){
                    dashboardViewModel.navigate(
                        dashboardViewModel.navigationEvent,
                        BaseHomeScreenCoordinatorDestinations.SMARTLIST_ONBOARDING
                    )
                }
                else {
                    sendSmartListEvent(HomeScreenEvent.RECOMMENDED)
                    val recommended = getString(R.string.recommended)
                    trackPage("UnBoxSmartListPage", recommended)
                }
            }

            else -> {}
        }
    }

    private fun getNavigator(): Navigator {
        return navigator
    }

    /**
     * categoryPosition defaults to 0, meaning the first category.
     */
    fun loadProductList(productQueryType: ProductQueryType, categoryPosition: Int = 0) {
        dashboardViewModel.fetchProductList(productQueryType,false,categoryPosition, -1)
    }

    /**
     * The bundle is handled 1000 ms later on the main thread instead of right away.
     */
    private fun handleBundleDelayed(bundle: Bundle) {
        Handler(Looper.getMainLooper()).postDelayed({
            bundleData(bundle)
        }, 1000)
    }

    private fun fetchProducts(productQueryType: ProductQueryType) {
        dashboardViewModel.openPlp(productQueryType, false, false)
    }

    override fun onCategoryClick(categoryItem: CategoryItem) {
        dashboardViewModel.openCategory(categoryItem)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This builds a plain intent for this activity with no extras.
     */
    class IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, DashboardActivityNewUx::class.java)
        }
    }
}
