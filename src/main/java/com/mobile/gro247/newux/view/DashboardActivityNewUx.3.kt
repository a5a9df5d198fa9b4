package com.mobile.gro247.newux.view

import app.cart.ui.ProductListAdapter
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.binding.DotIndicatorBinding
import app.binding.HomeScreenBinding
import click.ProductClickAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.getDimensionOffset
import com.mobile.gro247.utility.isSmartListEnabled
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import javax.inject.Inject
import listeners.ProductAdapter
import listeners.RecommendationAdapter

class DashboardActivityNewUx : BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    ProductAdapter.ItemListener,
    RecommendationAdapter.ItemListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    CategoryAdapter.CategoryClickListener,
    ProductClickAdapter.ProductListener,
    BannerPagerAdapter.BannerListener,
    PolicyContentFragment.AcceptListener {

    @Inject
    lateinit var navigator: Navigator
    lateinit var binding: HomeScreenBinding

    private var adapter0: ProductListAdapter? = null
    private var secondaryAdapter: ProductListAdapter? = null
    private var adapter2: ProductListAdapter? = null
    private var adapter1: ProductListAdapter? = null
    private var adapter4: ProductListAdapter? = null

    private var cartDetails: CartDetailsResponse? = null
    private val eventHandler = EventHandler()
    private var customerDetails: CustomerDetails? = null
    var indicatorWidth: Int = 0

    private var categoryAdapter: CategoryAdapter? = null
    private var bannerPagerAdapter: BannerPagerAdapter? = null
    var items: ArrayList<Items> = arrayListOf()
    private var isDataLoaded: Boolean = false
    private var currentPageName: String? = null
    private val preferences = Preferences(this)
    private var addToCartItems: ArrayList<AddTOCartItems>? = null

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, DashboardActivityNewUx::class.java)
        }
    }

    // Pushes the current cart into every product list and refreshes the rows whose SKU is in the cart
    private fun updateCartAdapters(boolean: Boolean) {
        // The null slot is skipped by the loop below, so it never receives cart data; only the
        // five named adapters are updated.
        val adapters = arrayOf(adapter0, null, secondaryAdapter, adapter2, adapter1, adapter4)
        for (adapter in adapters) {
            if (adapter == null) continue
            // With no cart response loaded, every adapter is skipped rather than cleared.
            val response = cartDetails ?: continue
            adapter.setCartData(response, items, addToCartItems)
            // A full refresh rebinds every row, so the per-SKU matching below is not needed in
            // that case.
            if (boolean) {
                adapter.notifyDataSetChanged()
                continue
            }
            val products = adapter.products
            if (cartDetails?.data?.customerCart?.items != null) {
                if (cartDetails?.data?.customerCart?.items!!.isNotEmpty()) {
                    // Unreachable in practice because the two checks above already proved the list
                    // non-null; a null here would end the whole method, not just this adapter.
                    val cartItems = cartDetails?.data?.customerCart?.items ?: return
                    for (cartItem in cartItems) {
                        products.forEachIndexed { index, item ->
                            if (item.sku.equals(cartItem?.product?.sku, true)) {
                                adapter.updateCartState(AppSettings.cartUpdateType, AppSettings.cartUpdateItem)
                                adapter.notifyItemChanged(index)
                            } else {
                                if (AppSettings.cartUpdateItem != null) {
                                    adapter.updateCartState(AppSettings.cartUpdateType, AppSettings.cartUpdateItem)
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
            // Locally added items are matched as well, so rows change state before the server cart
            // contains them.
            addToCartItems?.let { addedItems ->
                for (addedItem in addedItems) {
                    products.forEachIndexed { index, item ->
                        if (addedItem?.product?.sku != null && item.sku != null) {
                            if (item.sku.equals(addedItem?.product?.sku, true)) {
                                adapter.updateCartState(AppSettings.cartUpdateType, AppSettings.cartUpdateItem)
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            // A non-empty server cart has already been handled row by row, so the full refresh
            // below runs only for an empty or missing item list.
            if (cartDetails?.data?.customerCart?.items != null) {
                if (cartDetails?.data?.customerCart?.items!!.isNotEmpty()) {
                    continue
                }
            }
            adapter.updateCartState(AppSettings.cartUpdateType, AppSettings.cartUpdateItem)
            adapter.notifyDataSetChanged()
        }
    }

    // One dot per page of maxProductSize items; the first dot starts selected
    private fun setupPageIndicators(
        itemCount: Int,
        maxProductSize: Int,
        pager: LinearLayout
    ) {
        // Clearing first keeps repeated calls from stacking duplicate dots.
        pager.removeAllViews()
        // Ceiling division: 10 items with 4 per page give 3 dots, 8 items give 2. itemCount of 0
        // yields no dots, and maxProductSize must not be 0 or the modulo throws.
        val finalPage = if (itemCount % maxProductSize == 0) {
            itemCount / maxProductSize
        } else {
            (itemCount / maxProductSize) + 1
        }
        for (index in 0 until finalPage) {
            val indicator: View = DotIndicatorBinding.inflate(LayoutInflater.from(this)).root
            if (index == 0) {
                indicator.findViewById<View>(R.id.viewIndicator).background =
                    ResourcesCompat.getDrawable(resources, R.drawable.selected_page_indicator, null)
                // Both branches set the same width; only the drawable differs between the selected
                // and unselected dot.
                indicatorWidth = getDimensionOffset(R.dimen.spacing_8)
            } else {
                indicator.findViewById<View>(R.id.viewIndicator).background =
                    ResourcesCompat.getDrawable(resources, R.drawable.unselected_page_indicator, null)
                indicatorWidth = getDimensionOffset(R.dimen.spacing_8)
            }
            // The page index is stored as the tag so a dot can be located by page later.
            indicator.tag = index
            val params: ViewGroup.MarginLayoutParams =
                LinearLayout.LayoutParams(indicatorWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // These margins are raw pixels, not dimension resources, so their size varies with
            // screen density.
            params.setMargins(4, 4, 4, 0)
            indicator.layoutParams = params
            pager.addView(indicator)
        }
    }

    private fun loadDashboardData() {
        // Guest best sellers, order status and recently purchased sections start hidden; only the
        // seller best-seller layout is initialised here.
        binding.incBestSellerProductLayoutGuest.root.setGone()
        binding.incOrderStatusLayout.root.setGone()
        binding.incRecentlyPurchased.root.setGone()
        // Banners are computed before the fetch so their identifiers can be passed along with the
        // store code.
        val banners = getHomeBannersForSeller()
        initBestSeller(binding.incBestSellerProductLayout)
        getViewModel().fetchDashboardData()
        val viewModel: DashboardViewModel = getViewModel()
        viewModel.fetchBanners(StoreConfigUtils.getStoreCode(preferences), banners.toTypedArray())
    }

    private fun setupQuickLinks() {
        val statuses = arrayListOf<HomeQuickLinksAdapterNewUx.OrderStatus>()
        // OFFERS is always first and CATEGORIES always last; the middle entries depend on the
        // user's state, and their order here is the order shown.
        when (userColdState) {
            UserColdState.GUESTUSER -> {
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
            }
            UserColdState.LOGGEDINUSE -> {
                // Only logged-in users with at least one order get the ORDERS link; missing
                // customer details count as no orders.
                if (customerDetails != null && customerDetails!!.orderCount > 0) {
                    statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                    statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.ORDERS)
                    // SMARTLIST is added only when the feature flag is on, and never for guests or
                    // unknown states.
                    if (isSmartListEnabled()) {
                        statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.SMARTLIST)
                    }
                    statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)

                } else {
                    statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                    if (isSmartListEnabled()) {
                        statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.SMARTLIST)
                    }
                    statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
                }
            }
            UserColdState.PARTIALLY_REGISTER -> {
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.REGISTRATION_STATUS)
                if (isSmartListEnabled()) {
                    statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.SMARTLIST)
                }
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
            }
            UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.COMPLETE_REGISTRATION)
                if (isSmartListEnabled()) {
                    statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.SMARTLIST)
                }
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
            }
            else -> {
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
            }
        }
        // The list is rebuilt with a fresh adapter on every call, replacing any previous links.
        binding.quickLinksList.layoutManager = createHorizontalLayoutManager(baseContext)
        binding.quickLinksList.adapter = HomeQuickLinksAdapterNewUx(baseContext, statuses, this)
    }

}
