package com.mobile.gro247.newux.view

import app.cart.ui.ProductListAdapter
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import app.binding.DotIndicatorBinding
import app.binding.HomeScreenBinding2
import listeners.ProductItemAdapter
import listeners.ProductAdapter
import recommendation.RecommendationAdapter

class VNDashboardActivityNewUx : BaseHomeScreenNewUx(), ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    RecommendationAdapter.ItemListener,
    ProductItemAdapter.ItemListener, ProductAdapter.ProductListener,
    PolicyContentFragment.AcceptListener {

    companion object {
        @JvmField
        val intentFactory = IntentFactory()

        // Syncs the section adapters with the current cart and re-applies the selected UOM
        @JvmStatic
        fun refreshSectionAdapters(
            activity: VNDashboardActivityNewUx,
            notify: Boolean
        ) {
            val adapters = listOfNotNull(
                activity.firstSectionAdapter,
                activity.homeScreenHelper,
                activity.bannerAdapter,
                activity.fourthSectionAdapter,
                activity.fifthSectionAdapter,
                activity.itemAdapter
            )

            // The adapters are processed only when cartDetails is non-null. With no cart response,
            // every adapter is skipped and none of them is refreshed or notified.
            adapters.forEach { adapter ->
                val data = activity.cartDetails ?: return@forEach

                adapter.updateCartData(
                    data,
                    activity.items,
                    activity.addToCartItems
                )

                // With notify set, the whole list is redrawn once. Otherwise the row-by-row pass
                // below runs, which can redraw the same row many times.
                if (notify) {
                    adapter.notifyDataSetChanged()
                } else {
                    val products = adapter.products

                    // check cart items
                    activity.cartDetails
                        ?.data
                        ?.customerCart
                        ?.items
                        ?.takeIf { it.size > 0 }
                        ?.let { items ->
                            items.forEach { cart ->
                                products.forEachIndexed { index, product ->
                                    if (product.sku.equals(cart?.product?.sku, ignoreCase = true)) {
                                        // Both this branch and the else-if below make the same
                                        // call. Every product row is therefore re-selected and
                                        // redrawn for each cart item whenever appBuildname is
                                        // non-null, not only rows whose SKU matches.
                                        adapter.onUomSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildname
                                        )
                                        adapter.notifyItemChanged(index)
                                    } else if (AppSettings.appBuildname != null) {
                                        adapter.onUomSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildname
                                        )
                                        adapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }

                    // check added items
                    activity.addToCartItems?.forEach { item ->
                        products.forEachIndexed { index, product ->
                            if (item?.product?.sku != null &&
                                product.sku != null &&
                                product.sku.equals(item.product?.sku, ignoreCase = true)
                            ) {
                                adapter.onUomSelected(
                                    AppSettings.appVersionName,
                                    AppSettings.appBuildname
                                )
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }

                    // default UOM
                    val hasCartItems =
                        activity.cartDetails
                            ?.data
                            ?.customerCart
                            ?.items
                            ?.isNotEmpty() == true

                    // When the cart has no items (null or empty), the UOM is reset for the whole
                    // adapter and the full list is redrawn. This runs after the per-item passes
                    // above.
                    if (!hasCartItems) {
                        adapter.onUomSelected(
                            AppSettings.appVersionName,
                            AppSettings.appBuildname
                        )
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // Syncs the best seller adapters with the current cart and re-applies the selected unit
        @JvmStatic
        fun refreshBestSellerAdapters(
            activity: VNDashboardActivityNewUx,
            notify: Boolean
        ) {
            // The trailing null is dropped by listOfNotNull. Only the best seller adapter and
            // itemListener are processed, and only those that are set.
            val adapters = listOfNotNull(
                activity.bestSellerAdapter,
                activity.itemListener,
                null
            )

            // This mirrors refreshSectionAdapters but calls onUnitSelected instead of
            // onUomSelected. The same early skip applies when cartDetails is null.
            adapters.forEach { adapter ->
                val data = activity.cartDetails ?: return@forEach

                adapter.updateCartData(
                    data,
                    activity.items,
                    activity.addToCartItems
                )

                if (notify) {
                    adapter.notifyDataSetChanged()
                } else {
                    val products = adapter.products

                    // check cart items
                    activity.cartDetails
                        ?.data
                        ?.customerCart
                        ?.items
                        ?.takeIf { it.size > 0 }
                        ?.let { items ->
                            items.forEach { cart ->
                                products.forEachIndexed { index, product ->
                                    if (product.sku.equals(cart?.product?.sku, ignoreCase = true)) {
                                        // As in the section refresh, both branches make the same
                                        // call. A non-null appBuildname makes every row redraw
                                        // once per cart item.
                                        adapter.onUnitSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildname
                                        )
                                        adapter.notifyItemChanged(index)
                                    } else if (AppSettings.appBuildname != null) {
                                        adapter.onUnitSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildname
                                        )
                                        adapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }

                    //check added items
                    activity.addToCartItems?.forEach { item ->
                        products.forEachIndexed { index, product ->
                            if (item?.product?.sku != null &&
                                product.sku != null &&
                                product.sku.equals(item.product?.sku, ignoreCase = true)
                            ) {
                                adapter.onUnitSelected(
                                    AppSettings.appVersionName,
                                    AppSettings.appBuildname
                                )
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }

                    //default UOM
                    val hasCartItems =
                        activity.cartDetails
                            ?.data
                            ?.customerCart
                            ?.items
                            ?.isNotEmpty() == true

                    // When the cart has no items, the unit is reset for all rows and the whole
                    // list is redrawn.
                    if (!hasCartItems) {
                        adapter.onUnitSelected(
                            AppSettings.appVersionName,
                            AppSettings.appBuildname
                        )
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        @JvmStatic
        fun setupPageIndicators(
            activity: VNDashboardActivityNewUx,
            totalItemCount: Int,
            maxSpanCount: Int,
            pagerIndicatorContainer: LinearLayout
        ) {
            // Clear out all views (however many there currently are) before creating new ones.
            pagerIndicatorContainer.removeAllViews()

            // Ceiling division: dot count is totalItemCount / maxSpanCount, rounded up. For
            // example, 10 items with a span of 4 give 2 full pages plus 1 for the remainder, so 3
            // dots. maxSpanCount must be non-zero or this throws ArithmeticException.
            var pagesPerScreen: Int = totalItemCount / maxSpanCount
            if (totalItemCount % maxSpanCount != 0)
                pagesPerScreen = pagesPerScreen.plus(1)


            // at least one page
            if (pagesPerScreen > 0) {
                // One dot per page, with index 0..pagesPerScreen-1. Only the first dot gets the
                // selected drawable, so a freshly built indicator always shows page 0 as current.
                for (i in 0..pagesPerScreen - 1) {
                    val binding = DotIndicatorBinding.inflate(LayoutInflater.from(activity))
                    val inflatedView: View = binding.root
                    if (i == 0) {
                        inflatedView.findViewById<View>(R.id.viewIndicator)
                            .setBackground(
                                ResourcesCompat.getDrawable(
                                    activity.resources, R.drawable.selected_page_indicator,
                                    null
                                )
                            )
                        activity.indicatorWidth = AppUtils2.getDimensionOffset(activity,R.dimen.spacing_8)

                        // store the page position in the tag
                        inflatedView.tag = i
                    } else {
                        inflatedView.findViewById<View>(R.id.viewIndicator)
                            .setBackground(
                                ResourcesCompat.getDrawable(
                                    activity.resources, R.drawable.unselected_page_indicator,
                                    null
                                )
                            )
                        activity.indicatorWidth = AppUtils2.getDimensionOffset(activity,R.dimen.spacing_8)
                        // store the page position in the tag
                        inflatedView.tag = i
                    }
                    // Every dot uses the same width. Both branches set indicatorWidth to spacing_8
                    // before this point, so the width is never the initial 0 by the time it is
                    // read here.
                    val params =
                        LinearLayout.LayoutParams(activity.indicatorWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // These margins are raw pixel values, not dimension resources, so the spacing
                    // between dots does not scale with screen density.
                    params.setMargins(4, 4, 4, 0)
                    inflatedView.layoutParams = params
                    pagerIndicatorContainer.addView(inflatedView)
                }
            }
        }

        @JvmStatic
        fun showDashboardContent(activity: VNDashboardActivityNewUx) {
            with(activity.binding) {
                AppUtils2.setGone(incBestSellerProductLayoutGuest.root)
                AppUtils2.setGone(incOrderStatusLayout.root)
                AppUtils2.setGone(incRecentlyPurchased.root)
            }

            // Banners are read before the best seller load starts, because they are passed along
            // with the default category.
            val banners = activity.getHomeBanners()

            with(activity.binding) {
                activity.setupBestSellerSection(incBestSellerProductLayout)
            }

            // The dashboard load is started before best sellers. Both run after the guest-only and
            // order or recent sections are hidden.
            activity.viewModel.loadDashboard()
            val defaultCategory =
                StoreConfigUtils.getDefaultCategoryId(activity.preferences3)
            activity.viewModel.loadBestSellers(defaultCategory, banners.toTypedArray())
        }

        @JvmStatic
        fun setupQuickLinks(activity: VNDashboardActivityNewUx) {

            val quickLinkList: ArrayList<HomeQuickLinksAdapterNewUx.OrderStatus> = ArrayList()
            // The quick links depend on the user state. Offers always comes first and Categories
            // always comes last.
            when (activity.userState) {
                UserColdState.LOGGEDINUSE -> {
                    // A logged-in user with orders also gets Orders. One with no orders, or with
                    // no customer details yet, gets Offers, Smartlist and Categories.
                    activity.customerDetails?.let {
                        if (it.orderCount > 0) {
                            quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                            quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.ORDERS)
                            quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.SMARTLIST)
                            quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
                        } else {
                            quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                            quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.SMARTLIST)
                            quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
                        }
                    } ?: run {
                        quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                        quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.SMARTLIST)
                        quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
                    }
                }
                // Guests, and any state not listed here, see only Offers and Categories.
                UserColdState.GUESTUSER -> {
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
                }
                // Partially registered users get a registration-status link in the second slot.
                // Users with incomplete registration get a complete-registration link there
                // instead.
                UserColdState.PARTIALLY_REGISTER -> {
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.REGISTRATION_STATUS)
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.SMARTLIST)
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
                }
                UserColdState.PATIALLY_UNCOMPLETE_REGISTATION -> {
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.COMPLETE_REGISTRATION)
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.SMARTLIST)
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
                }
                else -> {
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
                }
            }

            with(activity.binding.quickLinksList) {
                // The layout manager and adapter are created with the base context rather than the
                // activity. The activity itself is passed as the click listener.
                layoutManager = AppUtils2.createHorizontalLayoutManager(activity.baseContext)
                adapter = HomeQuickLinksAdapterNewUx(activity.baseContext, quickLinkList, activity)
            }

        }
    }

    class IntentFactory {
        fun createIntent(context: Context): Intent =
            Intent(context, VNDashboardActivityNewUx::class.java)
    }

    lateinit var navigator: Navigator


    lateinit var binding: HomeScreenBinding2


    /**
     * When this is null, both refresh functions skip all of their adapters.
     */
    var cartDetails: CartDetailsResponse? = null
    var indicatorWidth: Int = 0


    var customerDetails: CustomerDetails? = null


    var firstSectionAdapter: ProductListAdapter? = null

    var homeScreenHelper: ProductListAdapter? = null

    var bannerAdapter: ProductListAdapter? = null


    var fourthSectionAdapter: ProductListAdapter? = null


    var fifthSectionAdapter: ProductListAdapter? = null
    var itemAdapter: ProductListAdapter? = null

    var cartAdapter: RecommendationAdapter? = null

    var bestSellerAdapter: ProductAdapter? = null

    var itemListener: ProductAdapter? = null

    /**
     * Product items passed to every adapter on each cart refresh.
     */
    var items = ArrayList<Items>()

    val preferences3: Preferences = Preferences(this)

    /**
     * Locally added cart items. When this is null, the added-items pass is skipped.
     */
    var addToCartItems: ArrayList<AddTOCartItems>? = null

    var parentActivity: VNDashboardActivityNewUx? = null


}
