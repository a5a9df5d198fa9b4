package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import app.cart.ui.ProductListAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import homehelper.HomeScreenHelper
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import java.util.Timer
import java.util.TimerTask
import listeners.ProductAdapter
import productui.RecommendationAdapter

class VNDashboardActivityNewUx : BaseHomeScreenNewUx(),
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    RecommendationAdapter.ItemListener,
    ProductListAdapter.ProductListener,
    ProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener,
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener {

    companion object {
        fun createIntent(context: Context) = Intent(context, VNDashboardActivityNewUx::class.java)
    }

    lateinit var bannerTimer: Timer

    override fun onResume() {
        super.onResume()
        attachActivity("home", this)
        // Both reads throw if the preference returns null. The flag is cleared after finish()
        // because finish() only requests closing and does not stop the rest of onResume.
        if (preferences.getLogoutFOS()!!) {
            finish()
            preferences.saveLogoutFOS(false)
        }
        if (preferences != null) {
            // The floating cart is shown only when the stored count is present, non-empty and not
            // "0". If preferences were null, the shown code would show the cart.
            if (preferences.getCartItemsCount() != "0" && preferences.getCartItemsCount() != null) {
                if (!(preferences.getCartItemsCount().isNullOrEmpty())) {
                    binding.fabCart.fabCartContainer.visibility = View.VISIBLE
                } else {
                    binding.fabCart.fabCartContainer.visibility = View.GONE
                }
            } else {
                binding.fabCart.fabCartContainer.visibility = View.GONE
            }
        } else {
            binding.fabCart.fabCartContainer.visibility = View.VISIBLE
        }

        // A pending home refresh skips the cart, shopping-list and order-placed checks below.
        // Those flags stay set until a resume that finds no refresh pending.
        if (preferences.getDoRefreshHome()!!) {
            viewModel.updateUserColdState()
            viewModel.updateCityPinText()
            preferences.setDoRefreshHome(false)
        } else {
            clearSearch()
            // Any one of these flags triggers a single cart refresh. The smart-list flag is not
            // cleared here, so it triggers a refresh again on each later resume until it is
            // cleared.
            if (preferences.getToUpdateHomeCartInfo()!! || preferences.getToUpdateCartInfo()!! || preferences.getToUpdateProductCartInfo()!! || preferences.getToUpdateNoResultCartInfo()!! || preferences.getToUpdateAlternateCartInfo()!! || preferences.getSmartlistAddedToCart()!! || preferences.getToUpdateOffersCartInfo()!!) {
                viewModel.refreshCartInfo()
                preferences.saveToUpdateCartInfo(false)
                preferences.saveToUpdateHomeCartInfo(false)
                preferences.saveToUpdateProductCartInfo(false)
                preferences.saveToUpdateNoResultCartInfo(false)
                preferences.saveToUpdateAlternateCartInfo(false)
                preferences.saveToUpdateOffersCartInfo(false)
            }
            if (preferences.getUpdateShoppingList()!!) {
                viewModel.loadShoppingList(ProductQueryType(sort = PRODUCTSORT.BEST_SELLER_SORT_ASC, rec = "shoppingList"))
                preferences.setUpdateShoppingList(false)
            }
            if (preferences.getIsPlacedorderScreen()!!) {
                viewModel.onOrderPlaced()
                preferences.setPlacedorderScreen(false)
            }
            try {
                val cartTotalView = binding.fabCart.fabCartTotal
                // Only shows the formatted total when the stored total is a valid number
                preferences.getCartTotal()?.toFloat()!!
                cartTotalView.text = getCartTotalText()
            } catch (e: Exception) {
                binding.fabCart.fabCartTotal.text = preferences.getCartTotal()
            }
            binding.fabCart.fabCheckoutText.text = getString(R.string.checkout)
            binding.fabCart.fabCartItems.text = "( " + preferences.getCartItemsCount() + " " + getString(R.string.fab_cart_items) + " )"
        }
        showSmartListMessage()
        if (preferences.getLoyaltyT_CVisibility()!! && !preferences.isFOSLogin()) initPolicyObserver(
            preferences.getStoreConfigData(),
            false,
            true
        )
        // This registers a new observer on every resume.
        observe(viewModel.taskResult) {
            showFosTasks(it)
        }
        // When no outlet ID is stored, an empty string is sent.
        if (preferences.isFOSLogin()) viewModel.fetchFosTasks(preferences.getOutletID() ?: "", "")
    }

    lateinit var staticBannerItems: List<StaticBannerItems>

    // Starts the banner auto-slide timer
    fun startAutoSlide() {
        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called from a thread that has one, normally the main thread.
        val handler = Handler()
        val update = Runnable {
            showNextBanner()
        }

        bannerTimer = Timer()
        bannerTimer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's background thread, so the banner change is
                // posted to the handler to run on the thread that created it.
                handler.post(update)
            }
        }, 500, 3000)
    }

    override fun onQuickLinkClick(link: HomeQuickLinksAdapterNewUx.OrderStatus) {
        when (link) {
            HomeQuickLinksAdapterNewUx.OrderStatus.SMARTLIST -> {
                viewModel.trackSmartListClick("QuickLinks")
                // The coach mark comes first, then onboarding, and the recommended section only
                // once both have been shown.
                if (!preferences.getSmartlistCoachMarkShown()!!) {
                    viewModel.openSmartListCoachmark()
                } else if(!preferences.getSmartlistOnboardingShown()!!) {
                    viewModel.sendEvent(viewModel.navigationEvent, BaseHomeScreenCoordinatorDestinations.SMARTLIST_ONBOARDING)
                }
                else {
                    dispatchHomeEvent(HomeScreenEvent.RECOMMENDED)
                    trackPage("UnBoxSmartListPage", this.getString(R.string.recommended))
                }
            }
            HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES -> {
                viewModel.openShopByCategory()
            }
            HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS -> {
                    viewModel.openOfferPersonalization()
            }
            HomeQuickLinksAdapterNewUx.OrderStatus.ORDERS -> {
                viewModel.openOrders()
            }
            HomeQuickLinksAdapterNewUx.OrderStatus.REGISTRATION_STATUS -> {
                openRegistrationStatus()
            }
            HomeQuickLinksAdapterNewUx.OrderStatus.COMPLETE_REGISTRATION -> {
                openRegistrationStatus()
            }
            else -> { /*other statuses need no action*/
            }
        }
    }

    lateinit var navigator: Navigator

    override val viewModel: DashboardViewModel by viewModels { viewModelFactory }

    lateinit var homeScreenHelper: HomeScreenHelper

    lateinit var itemListener: ProductAdapter

    fun fetchProducts(type: ProductQueryType) {
        viewModel.loadProducts(type, false, false)
    }

    fun reloadProducts(type: ProductQueryType, categoryId: Int) {
        // The -1 passed last is a fixed value of the view model's loadMoreProducts parameter.
        viewModel.loadMoreProducts(type, false, categoryId, -1)
    }

    /**
     * Preferences is created with the activity as its context during construction, before onCreate
     * runs.
     */
    val preferences: Preferences = Preferences(this)
    var parentActivity: VNDashboardActivityNewUx? = null
    fun handleDelayedBundle(bundle: Bundle?) {
        // The deep link opens one second later on the main thread, whatever thread this method is
        // called from.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            openDeepLink(bundle)
        }, 1000)
    }

    override fun onCategoryClick(categoryItem: CategoryItem) {
        viewModel.openCategory(categoryItem)
    }
    lateinit var itemsList: List<Items>
}
