package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.ProductListAdapter
import carousel.ProductCarouselAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.coordinators.HomeScreenCoordinator2
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.newux.view.home.adapter.HomeOrderStatusHistoryAdapterNewUx
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.getDimensionOffset
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.BrandAdapter
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.ShopBySellerAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.binding.HomeScreenBinding2
import java.util.Timer
import kotlin.math.round
import listeners.ProductAdapter
import listeners.RecommendationAdapter
import logging.Logger
import ui.BannerAdapter
import app.home.ui.CategoryAdapter

class VNDashboardActivityNewUx : BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    RecommendationAdapter.ItemListener,
    ProductListAdapter.ProductListener,
    ProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener {

    /**
     * This is built with the activity as its context when the activity object is created.
     */
    private val preferences: Preferences = Preferences(this)

    private lateinit var factory: ViewModelFactory
    private var navigator: Navigator? = null
    private var homeCoordinator: HomeScreenCoordinator2? = null
    private var imageLoader: coil.d_2? = null
    private lateinit var binding: HomeScreenBinding2
    /**
     * These hold pending items for the dashboard sections.
     */
    private var pendingItems: ArrayList<Any> = ArrayList()
    private var productsList: List<Products> = ArrayList()
    private var itemsList: List<Items> = ArrayList()

    private var lastHomeEvent = HomeScreenEvent.NO_EVENT_DEFAULT

    protected var className: String = VNDashboardActivityNewUx::class.java.name

    /**
     * There is one loaded flag per home section.
     */
    private var isOfferLoaded: Boolean = false
    private var isHighMarginLoaded: Boolean = false
    private var isBannerLoaded: Boolean = false
    private var isAvailableNowLoaded: Boolean = false
    private var isBestSellerLoaded: Boolean = false
    private var isShopByCategoryLoaded: Boolean = false
    private var isBanner1Loaded: Boolean = false
    private var isRecommendedLoaded: Boolean = false
    private var isBrandLoaded: Boolean = false
    private var isBanner2Loaded: Boolean = false
    private var isNewArrivalLoaded: Boolean = false
    private var isRecentlyPurchasedLoaded: Boolean = false
    private var isShopByBrandLoaded: Boolean = false
    private var isGuestBestSellerLoaded: Boolean = false
    private var isQuickLinksLoaded: Boolean = false
    private var isOrderHistoryLoaded: Boolean = false

    /**
     * There is one counter per home section, paired with the loaded flags above.
     */
    private var offerCount: Int = 0
    private var highMarginCount: Int = 0
    private var bannerCount: Int = 0
    private var availableNowCount: Int = 0
    private var bestSellerCount: Int = 0
    private var shopByCategoryCount: Int = 0
    private var banner1Count: Int = 0
    private var recommendedCount: Int = 0
    private var brandCount: Int = 0
    private var banner2Count: Int = 0
    private var newArrivalCount: Int = 0
    private var recentlyPurchasedCount: Int = 0
    private var shopByBrandCount: Int = 0
    private var guestBestSellerCount: Int = 0
    private var quickLinksCount: Int = 0
    private var orderHistoryCount: Int = 0

    private var isPageLoaded: Boolean = false
    private var isCartUpdated: Boolean = false
    private var isScrolling: Boolean = false

    private var cartDetails: CartDetailsResponse? = null
    private var cartItemCount: Int = 0
    private var skuList: ArrayList<String> = ArrayList()
    private var customerDetails: CustomerDetails? = null
    private var items: ArrayList<Items> = ArrayList()
    private var productLabels: ProductLabels? = null

    private var highMarginAdapter: ProductCarouselAdapter? = null
    private var availableNowAdapter: ProductCarouselAdapter? = null
    private var bestSellerAdapter: ProductCarouselAdapter? = null
    private var recommendedAdapter: ProductCarouselAdapter? = null
    private var newArrivalAdapter: ProductCarouselAdapter? = null
    private var recentlyPurchasedAdapter: ProductCarouselAdapter? = null

    private var bannerTimer: Timer? = null
    private var offerTimer: Timer? = null
    /**
     * This is the carousel position driven by the banner timer.
     */
    private var bannerPosition: Int = 0

    private var cartAdapter: RecommendationAdapter? = null
    private var productListAdapter: ProductListAdapter? = null
    private var productAdapter: ProductAdapter? = null
    private var guestProductAdapter: ProductAdapter? = null

    private var selectedCategoryName: String = ""

    /**
     * This is created lazily, so factory must be assigned before the first access.
     */
    private val viewModel: DashboardViewModel by lazy {
        ViewModelProvider(this, factory).get(DashboardViewModel::class.java)
    }

    private var recommendedProducts: List<Products> = ArrayList()
    private var smartListRecommendations: List<Recommendations> = ArrayList()
    private var productItems: List<Items> = ArrayList()
    private var unboxRecommendations: List<com.mobile.gro247.model.unbox.items.Recommendations> = ArrayList()
    private var staticBanners: List<StaticBannerItems> = ArrayList()
    private var currentPageName: String = ""
    private var addToCartItems: ArrayList<AddTOCartItems>? = ArrayList()
    /**
     * This reference to the activity lets code in nested objects and lambdas reach it.
     */
    private var activity: VNDashboardActivityNewUx = this


    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Each adapter type pages by its own item count: brands 9, sellers 8, order history 1,
            // and 4 for any other adapter. Changing a count moves which indicator dot lights up.
            var numVisibleItems = 4
            val linearLayout: LinearLayout?
            when (recyclerView.adapter) {
                is BrandAdapter -> {
                    numVisibleItems = 9
                    // For these adapters the RecyclerView's tag must hold the LinearLayout of
                    // indicator dots, one child per page. The cast fails if the tag is anything
                    // else.
                    linearLayout = recyclerView.tag as LinearLayout
                }
                is ShopBySellerAdapter -> {
                    numVisibleItems = 8
                    linearLayout = recyclerView.tag as LinearLayout
                }
                is HomeOrderStatusHistoryAdapterNewUx -> {
                    numVisibleItems = 1
                    linearLayout = recyclerView.tag as LinearLayout
                }
                else -> {
                    // Any other adapter leaves no indicator layout. The later non-null assertion
                    // on it means this listener is expected only on the three adapter types above.
                    linearLayout = null
                }
            }
            // The layout manager is expected to be a GridLayoutManager. The position is asserted
            // non-null before the modulo, so a missing manager is not tolerated.
            val layoutManager = recyclerView.layoutManager as GridLayoutManager?
            val position =
                layoutManager?.findFirstCompletelyVisibleItemPosition()

            Logger.tag(className).log("position ="+position)
            // The page index is derived from the first fully visible item. An exact multiple
            // divides cleanly: position 8 with 4 items per page gives page 2. Otherwise integer
            // division runs first, then 0.5 is added and the result rounded: position 5 with 4 per
            // page gives 5 / 4 = 1, then 1.5, which rounds to page 2.
            val currentPage = if (position!! % numVisibleItems == 0) {
                position / numVisibleItems
            } else {
                round(position / numVisibleItems + 0.5f).toInt()
            }

            // Indicator children are matched to pages by index, so child i stands for page i. A
            // page past the last child highlights nothing.
            val childCount: Int = linearLayout!!.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    // Only the current page's dot gets the selected drawable. Every other dot is
                    // reset to the unselected one on each scroll callback.
                    if (currentPage == i) {
                        Logger.tag(className).log("Selected Pos ="+currentPage)
                        linearLayout.getChildAt(i)
                            .findViewById<View>(R.id.viewIndicator)
                            .background = ResourcesCompat.getDrawable(
                            resources,
                            if (recyclerView.adapter is HomeOrderStatusHistoryAdapterNewUx) {
                                R.drawable.new_tab_indicator_selected_white
                            } else {
                                R.drawable.new_tab_indicator_selected_navy_blue },
                            null
                        )
                        val layoutParams = linearLayout.getChildAt(i)
                            .layoutParams as LinearLayout.LayoutParams
                        // Selected and unselected dots are both given the spacing_8 width, so only
                        // the drawable marks the current page.
                        layoutParams.width =
                            getDimensionOffset(R.dimen.spacing_8)
                        linearLayout.getChildAt(i).layoutParams = layoutParams
                    } else {
                        Logger.tag(className).log("Unselected Pos ="+currentPage)
                        linearLayout.getChildAt(i)
                            .findViewById<View>(R.id.viewIndicator)
                            .background = ResourcesCompat.getDrawable(
                            resources,
                            if (recyclerView.adapter is HomeOrderStatusHistoryAdapterNewUx) {
                                R.drawable.new_tab_indicator_unselected_faded_white
                            } else {
                                R.drawable.new_tab_indicator_unselected_faded_navy_blue
                            },
                            null
                        )
                        val layoutParams = linearLayout.getChildAt(i)
                            .layoutParams as LinearLayout.LayoutParams
                        layoutParams.width =
                            getDimensionOffset(R.dimen.spacing_8)
                        linearLayout.getChildAt(i).layoutParams = layoutParams

                    }
                }
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, VNDashboardActivityNewUx::class.java)

        /**
         * This rewires the vertical chain of home sections so each one's top is pinned to the
         * bottom of the section before it. The order of these connections is the order shown on
         * screen, starting below incOfferLayout.
         */
        fun applyOfferLayoutConstraints(dashboardActivity: VNDashboardActivityNewUx) {
            val clParentLayout = dashboardActivity.binding.clParentLayout
            val set2 = ConstraintSet()
            // Cloning first keeps every constraint already on the parent layout. Only the TOP
            // links set below are replaced.
            set2.clone(clParentLayout)
            set2.connect(R.id.incHighMarginLayout, ConstraintSet.TOP, R.id.incOfferLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.incShopByCategoryLayout, ConstraintSet.TOP , R.id.incHighMarginLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.wVBanner, ConstraintSet.TOP, R.id.incShopByCategoryLayout,ConstraintSet.BOTTOM)
            // This chain passes through the guest best seller layout and has no available now or
            // recently purchased section.
            set2.connect(R.id.incBestSellerProductLayoutGuest, ConstraintSet.TOP, R.id.wVBanner,ConstraintSet.BOTTOM)
            set2.connect(R.id.incBrandLayout, ConstraintSet.TOP, R.id.incBestSellerProductLayoutGuest, ConstraintSet.BOTTOM)
            set2.connect(R.id.wvBanner1, ConstraintSet.TOP, R.id.incBrandLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.incRecommendedLayout, ConstraintSet.TOP, R.id.wvBanner1, ConstraintSet.BOTTOM)
            set2.connect(R.id.wvBanner2, ConstraintSet.TOP, R.id.incRecommendedLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.incNewArrivalLayout, ConstraintSet.TOP, R.id.wvBanner2, ConstraintSet.BOTTOM)
            set2.connect(R.id.incShopByBrandLayout, ConstraintSet.TOP, R.id.incNewArrivalLayout, ConstraintSet.BOTTOM)
            // Nothing changes on screen until applyTo runs. The binding must already be inflated,
            // because it is a lateinit property.
            set2.applyTo(clParentLayout)
        }

        /**
         * This chain differs from the offer chain. The banner follows high margin directly,
         * available now and the logged-in best seller come next, and recently purchased sits
         * before shop by brand.
         */
        fun applyAvailableNowLayoutConstraints(dashboardActivity: VNDashboardActivityNewUx) {
            val clParentLayout = dashboardActivity.binding.clParentLayout
            val set2 = ConstraintSet()
            set2.clone(clParentLayout)
            set2.connect(R.id.incHighMarginLayout, ConstraintSet.TOP, R.id.incOfferLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.wVBanner, ConstraintSet.TOP, R.id.incHighMarginLayout,ConstraintSet.BOTTOM)
            set2.connect(R.id.incAvailableNowLayout, ConstraintSet.TOP, R.id.wVBanner,ConstraintSet.BOTTOM)
            set2.connect(R.id.incBestSellerProductLayout, ConstraintSet.TOP, R.id.incAvailableNowLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.incShopByCategoryLayout, ConstraintSet.TOP, R.id.incBestSellerProductLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.wvBanner1, ConstraintSet.TOP, R.id.incShopByCategoryLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.incRecommendedLayout, ConstraintSet.TOP, R.id.wvBanner1, ConstraintSet.BOTTOM)
            set2.connect(R.id.incBrandLayout, ConstraintSet.TOP, R.id.incRecommendedLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.wvBanner2, ConstraintSet.TOP, R.id.incBrandLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.incNewArrivalLayout, ConstraintSet.TOP, R.id.wvBanner2, ConstraintSet.BOTTOM)
            set2.connect(R.id.incRecentlyPurchased, ConstraintSet.TOP, R.id.incNewArrivalLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.incShopByBrandLayout, ConstraintSet.TOP, R.id.incRecentlyPurchased, ConstraintSet.BOTTOM)
            set2.applyTo(clParentLayout)
        }

        /**
         * This refreshes cart state on the recommendation adapter after the cart changes. The
         * array form lets more adapters share the same loop, and null adapters are skipped.
         */
        internal fun refreshCartIndicators(
            dashboardActivity: VNDashboardActivityNewUx,
            isUomSelected: Boolean
        ) {
            arrayOf(
                dashboardActivity.cartAdapter
            ).forEach { cartAdapter ->
                if (cartAdapter == null) return@forEach
                // Nothing is refreshed until cart details exist. Without a response the adapter
                // keeps its current state.
                dashboardActivity.cartDetails?.let { response ->
                    cartAdapter.updateCartLists(
                        response,
                        dashboardActivity.items,
                        dashboardActivity.addToCartItems
                    )

                    // When a unit of measure is picked, the whole list is redrawn. The per-row
                    // work below runs only when it was not.
                    if (isUomSelected) cartAdapter.notifyDataSetChanged()
                    else {
                        val updatedData = cartAdapter.recommendations
                        // Every recommendation row is checked against every cart item. Rows whose
                        // SKU matches the cart item are redrawn, with SKUs compared
                        // case-insensitively.
                        if (dashboardActivity.cartDetails?.data?.customerCart?.items != null && dashboardActivity.cartDetails?.data?.customerCart?.items!!.size > 0) {
                            dashboardActivity.cartDetails?.data?.customerCart?.items?.forEach { item ->
                                updatedData.forEachIndexed { index, _item ->
                                    if (_item.sku.equals(item?.product?.sku, true)) {
                                        cartAdapter.onUomSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildName
                                        )
                                        cartAdapter.notifyItemChanged(index)
                                    } else if(AppSettings.appBuildName != null) {
                                        cartAdapter.onUomSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildName
                                        )
                                        cartAdapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                        // Items added but not yet reflected in the cart response are matched by
                        // SKU here too. Either SKU being null skips the comparison.
                        dashboardActivity.addToCartItems?.let {
                            for (_itemId in it) {
                                updatedData.forEachIndexed { index, _item->
                                    if(_itemId?.product?.sku != null && _item.sku != null){
                                        if(_item.sku.equals(_itemId?.product?.sku, true)){
                                            cartAdapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                                            cartAdapter.notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                        }
                        // An empty or absent cart list redraws the whole adapter, so rows that
                        // showed cart quantities are cleared.
                        if (dashboardActivity.cartDetails?.data?.customerCart?.items != null) {
                            if (dashboardActivity.cartDetails?.data?.customerCart?.items!!.size <= 0) {
                                cartAdapter.onUomSelected(
                                    AppSettings.appVersionName,
                                    AppSettings.appBuildName
                                )
                                cartAdapter.notifyDataSetChanged()
                            }
                        } else {
                            cartAdapter.onUomSelected(
                                AppSettings.appVersionName,
                                AppSettings.appBuildName
                            )
                            cartAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }


}
