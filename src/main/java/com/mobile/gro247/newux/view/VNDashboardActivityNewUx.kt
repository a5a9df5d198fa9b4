/*
 * Builds a retail home screen out of a stack of product rails, banners, quick links and an
 * order-status strip, and fills each part from its own view-model stream; a part is hidden when
 * its stream sends an error or an empty result. The cart state lives in cartDetails, items and
 * addToCartItems. Whenever the cart changes, the companion helpers push that state into every
 * section adapter and redraw the affected rows. Taps come back through the listener interfaces and
 * end in onItemAction, onBannerSelected or onQuickLinkClick, which turn them into view-model
 * navigation or product queries. Deep-link keys saved in preferences are read in onCreate and
 * cleared once they are handled. The call order matters: onCreate sets binding before
 * super.onCreate, onPostCreate wires the observers through initDashboard, onPause stops the banner
 * timer and onRestart builds a new one.
 */
package com.mobile.gro247.newux.view

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DotIndicatorBinding
import app.binding.HomeScreenBinding
import app.binding.HomeScreenBinding2
import app.binding.ProductSectionBinding
import app.cart.ui.ProductListAdapter
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import carousel.ProductCarouselAdapter
import cart.AddToCartRecyclerAdapter
import coil.ImageLoader
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.ClickActionListener
import com.mobile.gro247.base.DispatchingClickListener
import com.mobile.gro247.AppSettings
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.DashboardHomeScreenCoordinator
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.loyalty.LoyaltyCustomerResponse
import com.mobile.gro247.model.order.CustomerOrdersItem
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.promotion.WebCities
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.model.promotion.topseller.GetTopSeller
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.model.smartlist.SmartListProductDetailResponse
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.newux.view.home.adapter.HomeOrderStatusHistoryAdapterNewUx
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.loyalty.LoyaltyRewardLevelActivity
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppConstants
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.GravitySnapHelper
import com.mobile.gro247.utility.ProminentLayoutManager
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.getDimensionOffset
import com.mobile.gro247.utility.AppUtils2.getPendingIntentFlag
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.AppUtils2.setGoneAll
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.show
import com.mobile.gro247.utility.hide
import com.mobile.gro247.utility.showLongToast
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.BrandAdapter
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.ShopBySellerAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import java.util.ArrayList
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ClickDispatcher
import listeners.ProductAdapter
import listeners.ProductItemAdapter
import listeners.RecommendationAdapter
import listeners.RecommendedProductsAdapter
import app.logging.ErrorLogger
import android.util.Log
import org.jsoup.Jsoup
import com.google.gson.Gson
import productcards.ProductCardAdapter
import productcards.ProductCardRecommendationAdapter
import recommendation.HomeProductAdapter
import sections.SectionAdapter
import home.BannerAdapter
import base.ListUtils

/**
 * The activity is the listener for every adapter and dialog it builds, so each adapter receives
 * `this`. Their callbacks land in onItemAction, onQuickLinkClick, onBannerSelected,
 * onCategoryClick, onPolicyAccepted and onAccepted below.
 */
class VNDashboardActivityNewUx :
    BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    RecommendationAdapter.ItemListener,
    ProductListAdapter.ProductListener,
    ProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener,
    LegalContentFragmentNew.AcceptListener,
    BannerPagerAdapter.BannerListener,
    ProductItemAdapter.ItemListener,
    ProductAdapter.ProductListener,
    ProductCardAdapter.ProductListener,
    ProductAdapter.AdapterListener,
    HomeQuickLinksAdapterNewUx.NewUxQuickLinksClickListener,
    AddToCartRecyclerAdapter.ProductListener,
    HomeProductAdapter.ItemListener,
    ProductCarouselAdapter.ItemListener,
    RecommendationAdapter.ProductListener,
    RecommendedProductsAdapter.ItemListener,
    ProductCardRecommendationAdapter.ItemListener {

    /**
     * The companion helpers take the activity as an argument and read its public and internal
     * fields directly. They only work once binding is inflated and the adapters they touch are
     * assigned. A null adapter is skipped, not created.
     */
    companion object {
        /**
         * Builds a bare explicit intent with no extras or flags. The loyalty terms deep link in
         * onCreate uses it to relaunch this screen with FLAG_ACTIVITY_SINGLE_TOP.
         */
        fun createIntent(context: Context): Intent = Intent(context, VNDashboardActivityNewUx::class.java)

        /** The home's last cart, as the review screen's "see all" reads it. */
        var homeCartData = CartDetailsResponse(null, null)

        /**
         * Re-chains the home sections from top to bottom in this order: offer, high margin, shop
         * by category, wVBanner, guest best seller, brand, wvBanner1, recommended, wvBanner2, new
         * arrival, shop by brand. Only the TOP link of each listed view changes. A view left out
         * of the chain, such as incAvailableNowLayout or incRecentlyPurchased, keeps the top
         * constraint it already had. binding must be inflated first, or the lateinit read throws.
         */
        fun applyOfferLayoutConstraints(dashboardActivity: VNDashboardActivityNewUx) {
            val clParentLayout = dashboardActivity.binding.clParentLayout
            val set2 = ConstraintSet()
            // Cloning copies every child's current constraints into the set, so applyTo keeps them
            // and only the TOP links connected below differ.
            set2.clone(clParentLayout)
            set2.connect(R.id.incHighMarginLayout, ConstraintSet.TOP, R.id.incOfferLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.incShopByCategoryLayout, ConstraintSet.TOP , R.id.incHighMarginLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.wVBanner, ConstraintSet.TOP, R.id.incShopByCategoryLayout,ConstraintSet.BOTTOM)
            set2.connect(R.id.incBestSellerProductLayoutGuest, ConstraintSet.TOP, R.id.wVBanner,ConstraintSet.BOTTOM)
            set2.connect(R.id.incBrandLayout, ConstraintSet.TOP, R.id.incBestSellerProductLayoutGuest, ConstraintSet.BOTTOM)
            set2.connect(R.id.wvBanner1, ConstraintSet.TOP, R.id.incBrandLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.incRecommendedLayout, ConstraintSet.TOP, R.id.wvBanner1, ConstraintSet.BOTTOM)
            set2.connect(R.id.wvBanner2, ConstraintSet.TOP, R.id.incRecommendedLayout, ConstraintSet.BOTTOM)
            set2.connect(R.id.incNewArrivalLayout, ConstraintSet.TOP, R.id.wvBanner2, ConstraintSet.BOTTOM)
            set2.connect(R.id.incShopByBrandLayout, ConstraintSet.TOP, R.id.incNewArrivalLayout, ConstraintSet.BOTTOM)
            set2.applyTo(clParentLayout)
        }

        /**
         * Puts the sections in the order used when "available now" is shown: offer, high margin,
         * wVBanner, available now, the signed-in best seller, shop by category, wvBanner1,
         * recommended, brand, wvBanner2, new arrival, recently purchased, shop by brand. Unlike
         * the offer order, this chain uses incBestSellerProductLayout instead of the guest best
         * seller and adds the available-now and recently purchased sections.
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
         * Syncs the recommendation rail's adapter with the cart. It passes cartDetails, items and
         * addToCartItems through updateCartLists, then either redraws everything (isUomSelected
         * true) or calls onUomSelected with AppSettings.appVersionName and appBuildName and
         * redraws rows one by one. Nothing happens while cartAdapter or cartDetails is null.
         */
        internal fun refreshCartIndicators(
            dashboardActivity: VNDashboardActivityNewUx,
            isUomSelected: Boolean
        ) {
            // The array holds a single adapter, so the loop runs at most once; return@forEach
            // skips it when that adapter is still null.
            arrayOf(
                dashboardActivity.cartAdapter
            ).forEach { cartAdapter ->
                if (cartAdapter == null) return@forEach
                dashboardActivity.cartDetails?.let { response ->
                    cartAdapter.updateCartLists(
                        response,
                        dashboardActivity.items,
                        dashboardActivity.addToCartItems
                    )

                    // A true flag redraws the whole list in one call and skips every per-row step
                    // below.
                    if (isUomSelected) cartAdapter.notifyDataSetChanged()
                    else {
                        // Positions in the adapter's recommendations list are used directly as row
                        // indexes for notifyItemChanged.
                        val updatedData = cartAdapter.recommendations
                        // Pairs each cart line with each recommendation. A case-insensitive SKU
                        // match re-applies the unit and redraws that row. Once onCreate has set
                        // AppSettings.appBuildName it is non-null, so the else-if branch also
                        // redraws every non-matching row. Example: 2 cart lines and 3
                        // recommendations give 6 onUomSelected calls and 6 notifyItemChanged
                        // calls, two for each of the 3 rows.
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
                        // Locally added items only redraw exact SKU matches. Both SKUs must be
                        // non-null, so a recommendation without a SKU is never touched here.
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
                        // This check runs after both loops. A customerCart with a null or empty
                        // item list falls back to re-applying the unit and redrawing the whole
                        // list.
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

        @JvmField
        val intentFactory = IntentFactory()

        // Syncs the section adapters with the current cart and re-applies the selected UOM

        fun refreshSectionAdapters(
            activity: VNDashboardActivityNewUx,
            notify: Boolean
        ) {
            // listOfNotNull drops any of the six adapters that has not been built yet. For
            // example, fourthSectionAdapter only joins once initRecentlyPurchased has received
            // data.
            val adapters = listOfNotNull(
                activity.firstSectionAdapter,
                activity.homeScreenHelper,
                activity.bannerAdapter,
                activity.fourthSectionAdapter,
                activity.fifthSectionAdapter,
                activity.itemAdapter
            )

            // With no cart response yet, every adapter is skipped, so none receives cart data or a
            // redraw.
            adapters.forEach { adapter ->
                val data = activity.cartDetails ?: return@forEach

                // The adapter gets the cart response, the activity's items and the locally added
                // items before any redraw, so the rows it binds next read the new cart.
                adapter.updateCartData(
                    data,
                    activity.items,
                    activity.addToCartItems
                )

                // notify = true redraws each adapter in full. false takes the row-by-row path
                // below against the adapter's product list.
                if (notify) {
                    adapter.notifyDataSetChanged()
                } else {
                    val products = adapter.product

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
                                        // As in refreshCartIndicators, a case-insensitive SKU
                                        // match re-applies the unit and redraws the row. Because
                                        // onCreate leaves appBuildName non-null, the else-if
                                        // branch also redraws the rows that do not match.
                                        adapter.onUomSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildName
                                        )
                                        adapter.notifyItemChanged(index)
                                    } else if (AppSettings.appBuildName != null) {
                                        adapter.onUomSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildName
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
                                // Locally added items redraw only the rows whose SKU matches, and
                                // both SKUs must be present.
                                adapter.onUomSelected(
                                    AppSettings.appVersionName,
                                    AppSettings.appBuildName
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

                    // An absent or empty customerCart item list ends with one more onUomSelected
                    // call and a full redraw. Example: after the last line is removed, items is
                    // empty, the first loop does nothing, and this step refreshes every row.
                    if (!hasCartItems) {
                        adapter.onUomSelected(
                            AppSettings.appVersionName,
                            AppSettings.appBuildName
                        )
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Mirrors refreshSectionAdapters for the best-seller ProductAdapter instances. Those
         * adapters take onUnitSelected instead of onUomSelected; the matching, the redraws and the
         * empty-cart fallback are the same.
         */
        fun refreshBestSellerAdapters(
            activity: VNDashboardActivityNewUx,
            notify: Boolean
        ) {
            // The literal null in the list is always dropped by listOfNotNull, so at most
            // bestSellerAdapter and itemListener are refreshed.
            val adapters = listOfNotNull(
                activity.bestSellerAdapter,
                activity.itemListener,
                null
            )

            adapters.forEach { adapter ->
                val data = activity.cartDetails ?: return@forEach

                // Pushes the same three pieces of cart state as the section helper before deciding
                // how much to redraw.
                adapter.updateCartData(
                    data,
                    activity.items,
                    activity.addToCartItems
                )

                if (notify) {
                    adapter.notifyDataSetChanged()
                } else {
                    val products = adapter.product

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
                                        // A matching SKU re-applies the unit and redraws that row.
                                        // With appBuildName non-null, the else-if also redraws
                                        // every other row once per cart line.
                                        adapter.onUnitSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildName
                                        )
                                        adapter.notifyItemChanged(index)
                                    } else if (AppSettings.appBuildName != null) {
                                        adapter.onUnitSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildName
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
                                // Only exact, non-null SKU matches among the locally added items
                                // are redrawn.
                                adapter.onUnitSelected(
                                    AppSettings.appVersionName,
                                    AppSettings.appBuildName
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

                    // A cart with no lines falls back to onUnitSelected and a full redraw of the
                    // adapter.
                    if (!hasCartItems) {
                        adapter.onUnitSelected(
                            AppSettings.appVersionName,
                            AppSettings.appBuildName
                        )
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Rebuilds the row of page dots under a paged rail, one dot per screenful of maxSpanCount
         * items. The first dot is drawn as selected. Each dot is tagged with its 0-based index and
         * is indicatorWidth wide. maxSpanCount must be above zero, because integer division by
         * zero throws ArithmeticException.
         */
        fun setupPageIndicators(
            activity: VNDashboardActivityNewUx,
            totalItemCount: Int,
            maxSpanCount: Int,
            pagerIndicatorContainer: LinearLayout
        ) {
            // Clear out all views (however many there currently are) before creating new ones.
            pagerIndicatorContainer.removeAllViews()

            // Rounds up: 10 items with 4 per screen give 10 / 4 = 2 with remainder 2, so a third
            // page is added. 8 items give exactly 2 pages.
            var pagesPerScreen: Int = totalItemCount / maxSpanCount
            if (totalItemCount % maxSpanCount != 0)
                pagesPerScreen = pagesPerScreen.plus(1)


            // at least one page
            if (pagesPerScreen > 0) {
                // With zero items, pagesPerScreen stays 0, the loop is skipped, and the container
                // stays empty after removeAllViews.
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
                        // indicatorWidth is a field shared with the order-status dots, so every
                        // builder overwrites it before using it for the layout params below.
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
                    val params =
                        LinearLayout.LayoutParams(activity.indicatorWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // setMargins takes raw pixels, so these 4-pixel gaps do not scale with screen
                    // density.
                    params.setMargins(4, 4, 4, 0)
                    inflatedView.layoutParams = params
                    pagerIndicatorContainer.addView(inflatedView)
                }
            }
        }

        /**
         * Prepares the signed-in dashboard. It hides the guest best seller, order status and
         * recently purchased sections, registers the best-seller observers, and then starts the
         * dashboard and best-seller loads. Best sellers are asked for under the store's default
         * category id, together with the city's home banner ids from getHomeBanners.
         */
        fun showDashboardContent(activity: VNDashboardActivityNewUx) {
            with(activity.binding) {
                AppUtils2.setGone(incBestSellerProductLayoutGuest.root)
                AppUtils2.setGone(incOrderStatusLayout.root)
                AppUtils2.setGone(incRecentlyPurchased.root)
            }

            val banners = activity.getHomeBanners()

            with(activity.binding) {
                // setupBestSellerSection registers its observers before loadBestSellers is called
                // just below.
                activity.setupBestSellerSection(incBestSellerProductLayout)
            }

            activity.viewModel.loadDashboard()
            val defaultCategory =
                StoreConfigUtils.getDefaultCategoryId(activity.preferences3)
            activity.viewModel.loadBestSellers(defaultCategory, banners.toTypedArray())
        }

        /**
         * Picks the quick links for the current user state, in display order. A signed-in customer
         * with at least one order also gets ORDERS. A signed-in customer with no order, or with no
         * details loaded, gets OFFERS, SMARTLIST and CATEGORIES. Guests, and any state not listed,
         * get only OFFERS and CATEGORIES. The two partial registration states put their own
         * registration link second.
         */
        fun setupQuickLinks(activity: VNDashboardActivityNewUx) {

            val quickLinkList: ArrayList<HomeQuickLinksAdapterNewUx.OrderStatus> = ArrayList()
            when (activity.userState) {
                UserColdState.LOGGEDINUSE -> {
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
                UserColdState.GUESTUSER -> {
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                    quickLinkList.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
                }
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
                // The adapter and layout manager are built on baseContext, while the activity
                // itself is passed as the click listener.
                layoutManager = AppUtils2.createHorizontalLayoutManager(activity.baseContext)
                adapter = HomeQuickLinksAdapterNewUx(activity.baseContext, quickLinkList, activity)
            }

        }
    }

    /**
     * A second Preferences instance, preferences3, is built over the same context below. The
     * methods use both.
     */
    override val preferences: Preferences = Preferences(this)

    /**
     * Injected factory used by the lazy viewModel. It must be set before the first viewModel
     * access, or that access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Navigator used for screen changes. onPostCreate registers this activity with it and onResume
     * attaches it again.
     */
    @Inject
    lateinit var navigator: Navigator

    private var homeCoordinator: DashboardHomeScreenCoordinator? = null

    /**
     * Coil loader passed to every banner image load. If it is not assigned before loadBannerImage
     * runs, the lateinit read throws, and loadBannerImage catches and logs that.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Inflated in onCreate before super.onCreate, so any code that runs during the base class's
     * onCreate already finds it set.
     */
    lateinit var binding: HomeScreenBinding2

    internal var pendingItems: ArrayList<Any> = ArrayList()

    internal var productsList: List<Products> = ArrayList()

    var itemsList: List<Items> = emptyList()

    internal var lastHomeEvent = HomeScreenEvent.NO_EVENT_DEFAULT

    protected var className: String = VNDashboardActivityNewUx::class.java.name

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

    /**
     * The last cart response. The refresh helpers read it and handleCartProductsList replaces it.
     */
    var cartDetails: CartDetailsResponse? = null

    private var cartItemCount: Int = 0

    private var skuList: ArrayList<String> = ArrayList()

    /**
     * Customer details. The quick links and the offer banner read them to tell customers with
     * orders from those without.
     */
    var customerDetails: CustomerDetails? = null

    /**
     * Passed to every adapter and refresh call together with cartDetails and addToCartItems.
     */
    var items: ArrayList<Items> = ArrayList()

    /**
     * Product labels. They are filled from the IO dispatcher after onCreate starts, and each
     * adapter receives the value current at the moment it is built, so an adapter built earlier
     * gets null.
     */
    var productLabels: ProductLabels? = null

    private var highMarginAdapter: ProductCarouselAdapter? = null

    private var availableNowAdapter: ProductCarouselAdapter? = null

    var bestSellerAdapter: ProductAdapter? = null

    private var recommendedAdapter: ProductCarouselAdapter? = null

    private var newArrivalAdapter: ProductCarouselAdapter? = null

    private var recentlyPurchasedAdapter: ProductCarouselAdapter? = null

    /**
     * Timer behind startAutoSlide's hero banner rotation. onPause cancels it and onRestart builds
     * a new one.
     */
    var bannerTimer: Timer? = null

    private var offerTimer: Timer? = null

    /**
     * Set to the slice total each time startBannerRotation runs.
     */
    internal var bannerPosition: Int = 0

    /**
     * The recommendation rail's adapter, which refreshCartIndicators syncs with the cart.
     */
    var cartAdapter: RecommendationAdapter? = null

    private var productListAdapter: ProductListAdapter? = null

    private var productAdapter: ProductAdapter? = null

    private var guestProductAdapter: ProductAdapter? = null

    private var selectedCategoryName: String = ""

    /**
     * Built on first access through the injected factory, so reading viewModel before injection
     * fails.
     */
    override val viewModel: DashboardViewModel by lazy {
        ViewModelProvider(this, factory).get(DashboardViewModel::class.java)
    }

    private var recommendedProducts: List<Products> = ArrayList()

    private var smartListRecommendations: List<Recommendations> = ArrayList()

    private var productItems: List<Items> = ArrayList()

    var unboxRecommendations: List<com.mobile.gro247.model.unbox.items.Recommendations> = ArrayList()

    private var staticBanners: List<StaticBannerItems> = ArrayList()

    private var currentPageName: String = ""

    /**
     * Locally added cart items.
     */
    var addToCartItems: ArrayList<AddTOCartItems> = ArrayList()

    private var activity: VNDashboardActivityNewUx = this

    /**
     * One shared listener moves the page dots of the brand, seller and order-status rails. It
     * reads the dot row from recyclerView.tag and pages by 9, 8 or 1 items per page, depending on
     * the adapter class. It must only be attached to a recycler view whose adapter is one of those
     * three, whose tag holds a LinearLayout of dots, and whose layout manager can be cast to
     * GridLayoutManager.
     */
    internal val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            var numVisibleItems = 4
            val linearLayout: LinearLayout?
            when (recyclerView.adapter) {
                is BrandAdapter -> {
                    numVisibleItems = 9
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
                    linearLayout = null
                }
            }
            val layoutManager = recyclerView.layoutManager as GridLayoutManager?
            val position =
                layoutManager?.findFirstCompletelyVisibleItemPosition()

            Log.d(className, "position ="+position)
            // Integer division runs first, then 0.5 is added. Since round sends ties to the even
            // integer, position 5 with 4 per page gives 1.5, which rounds to 2, and position 9
            // gives 2.5, which rounds to 2. Position -1, meaning no fully visible item, gives 0.5,
            // which rounds to 0.
            val currentPage = if (position!! % numVisibleItems == 0) {
                position / numVisibleItems
            } else {
                round(position / numVisibleItems + 0.5f).toInt()
            }

            // Each dot's index is compared with the computed page. The order-status rail uses
            // white drawables and the other rails navy ones. Every dot, selected or not, is reset
            // to the spacing_8 width.
            val childCount: Int = linearLayout!!.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    if (currentPage == i) {
                        Log.d(className, "Selected Pos ="+currentPage)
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
                        layoutParams.width =
                            getDimensionOffset(R.dimen.spacing_8)
                        linearLayout.getChildAt(i).layoutParams = layoutParams
                    } else {
                        Log.d(className, "Unselected Pos ="+currentPage)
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

    /**
     * Instance form of the companion's createIntent, for callers that hold a factory object. It
     * builds the same bare intent.
     */
    class IntentFactory {
        fun createIntent(context: Context): Intent =
            Intent(context, VNDashboardActivityNewUx::class.java)
    }

    /**
     * Scratch width shared by setupPageIndicators and setupOrderStatusSection; each sets it just
     * before using it.
     */
    var indicatorWidth: Int = 0

    /**
     * This adapter and the five below are the ones refreshSectionAdapters syncs with the cart.
     * initRecentlyPurchased assigns fourthSectionAdapter.
     */
    var firstSectionAdapter: ProductListAdapter? = null

    var homeScreenHelper: ProductListAdapter? = null

    var bannerAdapter: ProductListAdapter? = null

    var fourthSectionAdapter: ProductListAdapter? = null

    var fifthSectionAdapter: ProductListAdapter? = null

    var itemAdapter: ProductListAdapter? = null

    /**
     * Refreshed with bestSellerAdapter by refreshBestSellerAdapters.
     */
    var itemListener: ProductAdapter? = null

    val preferences3: Preferences = Preferences(this)

    var parentActivity: VNDashboardActivityNewUx? = null

    /**
     * Timer behind startBannerRotation's slide task. Each new rotation cancels the previous one.
     */
    var autoScrollTimer: Timer? = null

    internal var isBannerShown: Boolean = false

    private var stringList = ArrayList<String>()

    /**
     * Fills the offer card for the given user state and makes it visible first. Each branch
     * colours the title's first line white, from index 0 up to the first "\n", so every title
     * string used here must contain a line break: indexOf would otherwise return -1 and setSpan
     * would throw.
     */
    internal fun updateOfferBanner(userState: UserColdState) {
        binding.offerContainer.isVisible = true
        when (userState) {
            UserColdState.GUESTUSER,
            UserColdState.UNREGISTERUSER -> {
                val offerMessageTitle = getString(R.string.smartlist_home_offer_title_guest)
                val spannable = SpannableString(offerMessageTitle)
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0, offerMessageTitle.indexOf("\n"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.homeOfferTitle.text = spannable
                binding.homeOfferMsg.text = getString(R.string.smartlist_home_offer_msg_guest)
                binding.homeBannerButton.text = getString(R.string.register_home)
                binding.homeBannerButton.setOnClickListener {
                    navigator.openRegistration()
                }
            }
            // A signed-in customer with at least one order gets no offer card at all. A customer
            // with no orders gets the "start exploring" card that opens the address screen. If no
            // details are loaded yet, the guest registration card is shown.
            UserColdState.LOGGEDINUSE -> {
                val details = customerDetails
                if (details != null && details.orderCount!! > 0) {
                    binding.offerContainer.isVisible = false
                } else if (details != null) {
                    // Logged in without any orders yet
                    val offerMessageTitle = getString(R.string.home_offer_title_no_orders)
                    val spannable = SpannableString(offerMessageTitle)
                    spannable.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0, offerMessageTitle.indexOf("\n"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.homeOfferTitle.text = spannable
                    binding.homeOfferMsg.text = getString(R.string.home_offer_msg_no_orders)
                    binding.homeBannerButton.text = getString(R.string.start_exploring)
                    binding.homeBannerButton.setOnClickListener {
                        navigator.openAddress(this)
                    }
                } else {
                    val offerMessageTitle = getString(R.string.smartlist_home_offer_title_guest)
                    val spannable = SpannableString(offerMessageTitle)
                    spannable.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0, offerMessageTitle.indexOf("\n"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.homeOfferTitle.text = spannable
                    binding.homeOfferMsg.text = getString(R.string.smartlist_home_offer_msg_guest)
                    binding.homeBannerButton.text = getString(R.string.register_home)
                    binding.homeBannerButton.setOnClickListener {
                        navigator.openRegistration()
                    }
                }
            }
            // Both partial registration states show the same no-orders card as a signed-in
            // customer without orders. Its button opens the address screen, not registration.
            UserColdState.PATIALLY_UNCOMPLETE_REGISTATION,
            UserColdState.PARTIALLY_REGISTER -> {
                val offerMessageTitle = getString(R.string.home_offer_title_no_orders)
                val spannable = SpannableString(offerMessageTitle)
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0, offerMessageTitle.indexOf("\n"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.homeOfferTitle.text = spannable
                binding.homeOfferMsg.text = getString(R.string.home_offer_msg_no_orders)
                binding.homeBannerButton.text = getString(R.string.start_exploring)
                binding.homeBannerButton.setOnClickListener {
                    navigator.openAddress(this)
                }
            }
            else -> {
                val offerMessageTitle = getString(R.string.smartlist_home_offer_title_guest)
                val spannable = SpannableString(offerMessageTitle)
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0, offerMessageTitle.indexOf("\n"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.homeOfferTitle.text = spannable
                binding.homeOfferMsg.text = getString(R.string.smartlist_home_offer_msg_guest)
                binding.homeBannerButton.text = getString(R.string.register_home)
                binding.homeBannerButton.setOnClickListener {
                    navigator.openRegistration()
                }
            }
        }
    }

    /**
     * Central click handler for the home rails. payload must be a HomeScreenEvent, or the cast
     * throws ClassCastException. Before routing, the selected unit is cleared and clickedFrom is
     * stored as the selected SKU. Product rails open the product page and log the click under a
     * section label. Brand, seller and top-seller tiles open a filtered product list. Category
     * tiles reload products for that category.
     */
    override fun onItemAction(
        position: Int,
        item: Any,
        payload: Any,
        clickedFrom: String
    ) {
        val event = payload as HomeScreenEvent
        AppSettings.selectedUom = ""
        AppSettings.selectedSku = clickedFrom
        when (event) {
            HomeScreenEvent.OFFERS -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|Today's deals"
                )
            }
            HomeScreenEvent.RECOMMENDED -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|Recommended"
                )
            }
            // Trending opens the product page without logging a click.
            HomeScreenEvent.TRENDING -> {
                openProductDetails(item, event)
            }
            HomeScreenEvent.AVAILABLENOW -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|Now available"
                )
            }
            HomeScreenEvent.RECENTLY_PURCHASED -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|Buy Again"
                )
            }
            HomeScreenEvent.NEW_ARRIVAL -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|New Arrival"
                )
            }
            HomeScreenEvent.HIGH_MARGIN -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|High Margin"
                )
            }
            HomeScreenEvent.TOPSELLER -> {
                // The top seller's url value becomes the principle-name filter of the product
                // list.
                val data = (item as GetTopSeller).url
                fetchProducts(
                    ProductQueryType(
                        filteredData = hashMapOf(
                            PRODUCTFILTER.PRINCIPLE_NAME to FilterData(
                                idValue = ListUtils.singletonList(data)
                            )
                        )
                    )
                )
            }
            HomeScreenEvent.TOPBRANDS -> {
                // Only the brand name's first word is used as the filter. For example "Red River
                // Foods" becomes "Red", and a single-word name is kept whole.
                val formatSKUID = (item as Brands).name.split(" ")[0]
                fetchProducts(
                    ProductQueryType(
                        sortType = PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(
                            PRODUCTFILTER.BRAND_NAME to FilterData(
                                idValue = ListUtils.singletonList(formatSKUID)
                            )
                        )
                    )
                )
            }
            HomeScreenEvent.SHOPBYBRAND -> {
                val formatSKUID = (item as Brands).name.split(" ")[0]
                fetchProducts(
                    ProductQueryType(
                        sortType = PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(
                            PRODUCTFILTER.BRAND_NAME to FilterData(
                                idValue = ListUtils.singletonList(formatSKUID)
                            )
                        )
                    )
                )
            }
            // The seller title filters the list, which is sorted by margin percentage from high to
            // low.
            HomeScreenEvent.SHOPBYSELLER -> {
                val data = (item as GetShopbyseller).title.toString()
                fetchProducts(
                    ProductQueryType(
                        sortType = PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW,
                        filteredData = hashMapOf(
                            PRODUCTFILTER.UL_SELLER to FilterData(
                                idValue = ListUtils.singletonList(data.toString())
                            )
                        )
                    )
                )
            }
            // A category without children is a leaf and is filtered by its own id alone. A parent
            // category is filtered by all of its children's ids. In both cases the display name is
            // custom_category_name when the selected city equals "Hanoi", and name otherwise. The
            // id must be numeric, because toInt throws NumberFormatException.
            HomeScreenEvent.SHOPBYCATEGORY -> {
                val categoryData = (item as CategoryItem)
                if (categoryData.children.isNullOrEmpty()) {
                    val isHanoi = Objects.equals(preferences.selectedCity, "Hanoi")
                    viewModel.updateSelectedCategoryId(categoryData.id)
                    reloadProducts(
                        ProductQueryType(
                            sortType = PRODUCTSORT.EMPTY_SORT,
                            filteredData = hashMapOf<PRODUCTFILTER, FilterData>(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                    fromValue = if (isHanoi){
                                        item.custom_category_name
                                    }else {
                                        item.name
                                    },
                                    idValue = ListUtils.singletonList(categoryData.id.toInt().toString())
                                ))
                        ), categoryData.id.toInt()
                    )
                    // The leaf is handed to the view model as a copy whose product_count is the
                    // children count as text, so a leaf always carries "0".
                    viewModel.selectLeafCategory(
                        CategoryItem(
                            custom_category_name = categoryData.custom_category_name,
                            id = categoryData.id,
                            level = categoryData.level,
                            name = if (isHanoi){
                                categoryData.custom_category_name
                            }else {
                                categoryData.name
                            },
                            path = categoryData.path,
                            product_count = categoryData.children.size.toString(),
                            children = categoryData.children,
                            image = categoryData.image ?: "",
                            false
                        )
                    )
                } else {
                    run {
                        // stringList is a field, cleared and refilled with the children's ids on
                        // every parent-category tap before it is passed as the filter's id list.
                        stringList.clear()
                        for (i in categoryData.children) {
                            stringList.add(i.id)
                        }
                    }
                    val isHanoi = Objects.equals(preferences.selectedCity, "Hanoi")
                    viewModel.updateSelectedCategoryId(categoryData.id)
                    reloadProducts(
                        ProductQueryType(
                            sortType = PRODUCTSORT.EMPTY_SORT,
                            filteredData = hashMapOf<PRODUCTFILTER, FilterData>(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                    fromValue = if (isHanoi){
                                        categoryData.custom_category_name
                                    }else {
                                        categoryData.name
                                    },
                                    idValue = stringList
                                ))

                        ), categoryData.id.toInt()
                    )
                    // Same copy as the leaf branch, sent through selectParentCategory, with
                    // product_count holding the number of child categories.
                    viewModel.selectParentCategory(
                        CategoryItem(
                            custom_category_name = categoryData.custom_category_name,
                            id = categoryData.id,
                            level = categoryData.level,
                            name = if (isHanoi){
                                categoryData.custom_category_name
                            }else {
                                categoryData.name
                            },
                            path = categoryData.path,
                            product_count = categoryData.children.size.toString(),
                            children = categoryData.children,
                            image = categoryData.image ?: "",
                            false
                        )
                    )
                }
            }
            // Order-status taps are consumed here without any action.
            HomeScreenEvent.ORDER_STATUS -> {
            }
            HomeScreenEvent.BESTSELLER -> {
                openProductDetails(item, event)
                viewModel.trackProductClick(
                    item, position, "Home|Best Seller"
                )
            }
            HomeScreenEvent.LIVE_ORDERS -> {
                // Only the order number is forwarded; the view model decides where a live order
                // opens.
                val orderNo = (item as CustomerOrdersItem).order_number
                viewModel.handleLiveOrderClick(orderNo)
            }
            HomeScreenEvent.L3_POP_UP -> {
                PDPNavigatorUtils.openl3pop(this, item)
            }
            else -> {
                // Any other event is only logged.
                ErrorLogger.logError("wrong item")
            }
        }
    }

    /**
     * Reads a banner's HTML and returns the src of the last IMG element whose class attribute
     * equals "pagebuilder-mobile-only". It also stores a link in the view's tag. The href loop
     * keeps the first quoted value of the last "<a" chunk containing "href=", which is the href
     * only when href is that chunk's first quoted attribute. Example: `<a href="/sale"><img
     * class="pagebuilder-mobile-only" src="a.jpg">` returns "a.jpg" and tags the view with
     * "/sale". Null or empty input, or any exception, returns "".
     */
    private fun ImageView.extractBannerImage(htmlSource: String?): String {
        val bannerImage = this
        try {
            if (!htmlSource.isNullOrEmpty()) {
                val tag = "IMG"
                val doc = Jsoup.parse(htmlSource!!)
                val elements = doc.getElementsByTag(tag)

                var hrefValue = ""
                val hrefset = htmlSource.split("<a")
                for (i in hrefset.indices) {
                    if (hrefset[i].contains("href=")) {
                        val afterhref = hrefset[i].split("\"".toRegex()).toTypedArray()
                        // A chunk with "href=" but no double quote makes index 1 out of range. The
                        // exception is caught below and the method returns "" without setting the
                        // tag.
                        hrefValue = afterhref[1]
                    }
                }
                var elementValue = ""
                for (i in elements.indices) {
                    val element = elements[i]
                    if ("pagebuilder-mobile-only" == element.attr("class")) {
                        elementValue = elements[i].attr("src")
                    }
                }
                // The banner's link target travels with the view as its tag
                bannerImage.tag = hrefValue
                return elementValue
            } else {
                return ""
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, toString(), " Empty banner response")
        }
        return ""
    }

    /**
     * Formats the cart's grand total through MarketConstants.formatPrice. A missing cart, price
     * block or value formats 0.00.
     */
    private fun getCartTotalText(): String {
        val cartDetailsResponse = cartDetails?.data?.customerCart
        return MarketConstants.formatPrice(
            cartDetailsResponse?.prices?.grand_total?.value ?: 0.00
        )
    }

    private var secondSectionAdapter: SectionAdapter? = null

    private var productList: MutableList<Items> = mutableListOf()

    private var hasNavigated = false

    lateinit var dashboardActivity: VNDashboardActivityNewUx

    /**
     * Returns the home banner ids configured for the customer's city as a comma-split list. Guests
     * are matched on city_id against selectedCityID; every other state is matched on
     * city_master_id against userCity. If no city matches, or it has no banner string, the list is
     * empty. Example: "12,15" gives ["12", "15"], and nothing is trimmed, so "12, 15" gives a
     * second entry of " 15".
     */
    internal fun getHomeBanners(): ArrayList<String> {
        val list = ArrayList<String>()
        val storeConfigData = preferences.getStoreConfigData()
        val webCities: ArrayList<WebCities>? = storeConfigData?.website_cities ?: arrayListOf()
        when (userState) {
            UserColdState.GUESTUSER -> {
                val selectedCityBanners = webCities?.find {
                    it?.city_id == preferences.selectedCityID
                }?.homeBanners
                selectedCityBanners?.split(",")?.let {
                    list.addAll(it)
                }
            }

            else -> {
                val selectedCityBanners = webCities?.find {
                    it?.city_master_id == preferences.userCity
                }?.homeBanners
                selectedCityBanners?.split(",")?.let {
                    list.addAll(it)
                }
            }
        }
        return list
    }

    /**
     * Styles the best-seller rail for the coloured background: white header and arrow,
     * primary-colour background behind the filter row and the list. It shows the progress
     * indicator and hands the best-seller results and errors to the response and status handlers,
     * which receive the section binding.
     */
    internal fun setupBestSellerSection(cd1: ProductSectionBinding) {

        showViews(cd1.root)

        cd1.headerName.text = if ("viup" == "th")
            getString(R.string.best_sellers)
        else getString(R.string.best_seller_product)

        // The header, the "view more" text and its arrow are all set to white, because the rail's
        // background below uses the primary colour.
        cd1.headerName.setTextColor(getColor(R.color.white))

        cd1.viewMore.setTextColor(getColor(R.color.white))
        cd1.viewMore.compoundDrawableTintList = null
        cd1.viewMore.text = getString(R.string.view_more)
        cd1.viewMore.contentDescription = getString(
            R.string.view_all_contentdescription,
            (if ("viup".equals("th", ignoreCase = true)) R.string.best_seller else R.string.best_seller_product).let {
                getString(it)
            }
        )
        cd1.viewMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_ux_arrow_white,
            0
        )
        cd1.filterContainer.setBackgroundColor(getColor(R.color.new_colorPrimary))
        cd1.productList.setBackgroundColor(getColor(R.color.new_colorPrimary))

        // Set up view more click listener
        cd1.viewMore.setOnClickListener(ViewClickHandler(this, 3))

        cd1.progressIndicator.show()
        val model = getViewModel()

        observe(model.bestSellerProducts) { VNBestSellerResponseHandler(cd1, model, this)(it) }
        observe(model.bestSellerError) { BestSellerStatusHandler(cd1, this)(it) }
    }

    /**
     * Builds the order-status strip for signed-in customers only; every other state hides it. Each
     * orderHistory value with at least one order rebuilds the adapter, the layout manager and one
     * dot per order. An empty list, or an orderStatusMessage value, hides the strip.
     */
    internal fun setupOrderStatusSection() {
        if (userState == UserColdState.LOGGEDINUSE) {
            AppUtils2.setVisible(binding.incOrderStatusLayout.root)
            binding.incOrderStatusLayout.title.text = getString(R.string.belvaren_order_status)
            // The view-all button is hidden, but it still gets a click listener below.
            binding.incOrderStatusLayout.viewAll.visibility = View.GONE

            // Set up view more click listener
            binding.incOrderStatusLayout.viewAll.setOnClickListener(DispatchingClickListener(this, 3))
            observe(getViewModel().orderHistory) {
                if (it.data.customerOrders != null && !it.data.customerOrders?.items.isNullOrEmpty()) {
                    // More than one order uses ProminentLayoutManager. A single order uses a
                    // one-span horizontal grid.
                    if ((it.data.customerOrders?.items?.size ?: 0) > 1) {
                        binding.incOrderStatusLayout.recyclerView.layoutManager = ProminentLayoutManager(this)
                    } else {
                        binding.incOrderStatusLayout.recyclerView.layoutManager =
                            GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
                    }
                    val orderHistoryAdapter = HomeOrderStatusHistoryAdapterNewUx(
                        it.data.customerOrders?.items.orEmpty(),
                        this
                    )

                    binding.incOrderStatusLayout.recyclerView.adapter = orderHistoryAdapter

                    val snapHelper = GravitySnapHelper(1)
                    // attachToRecyclerView throws IllegalStateException when the recycler view
                    // already has an OnFlingListener, so later emissions skip the attach once a
                    // snap helper is in place.
                    if (binding.incOrderStatusLayout.recyclerView.onFlingListener == null)
                        snapHelper.attachToRecyclerView(binding.incOrderStatusLayout.recyclerView)

                    val pageCount = orderHistoryAdapter.itemCount
                    val llIndicator = binding.incOrderStatusLayout.llIndicator
                    llIndicator.removeAllViews()

                    // Dots are tagged 1 to pageCount, unlike the 0-based tags of
                    // setupPageIndicators. The scroll listener compares the page with each dot's
                    // child index, not its tag. Example: 3 orders give 3 dots tagged 1, 2 and 3,
                    // with the first drawn as selected.
                    for (i in 1..pageCount) {
                        // Add a small dot view for each item
                        val indicatorBinding = DotIndicatorBinding.inflate(LayoutInflater.from(this))
                        val view: View = indicatorBinding.root

                        if (i == 1) {
                            view.findViewById<View>(R.id.viewIndicator).background =
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.new_tab_indicator_selected_white,
                                    null
                                )
                            indicatorWidth = AppUtils2.getDimensionOffset(this, R.dimen.spacing_8)
                            // Selected indicator
                        } else {
                            view.findViewById<View>(R.id.viewIndicator).background =
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.new_tab_indicator_unselected_faded_white,
                                    null
                                )
                            indicatorWidth = AppUtils2.getDimensionOffset(this, R.dimen.spacing_8)
                        }
                        view.tag = i // Set the tag to the position (index + 1)

                        val layoutParams = LinearLayout.LayoutParams(indicatorWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.setMargins(4, 4, 4, 0)
                        view.layoutParams = layoutParams

                        llIndicator.addView(view)
                    }
                    // The tag set next is the dot row that scrollListener reads. Scroll callbacks
                    // only arrive after this observer returns, so the tag is in place by then.
                    binding.incOrderStatusLayout.recyclerView.addOnScrollListener(scrollListener)
                    binding.incOrderStatusLayout.recyclerView.tag = binding.incOrderStatusLayout.llIndicator
                } else {
                    AppUtils2.setGone(binding.incOrderStatusLayout.root)
                }
            }
            observe(getViewModel().orderStatusMessage) {

                // Any order-status message value hides the whole strip, whatever it says.
                AppUtils2.setGone(binding.incOrderStatusLayout.root)

            }
        } else {
            AppUtils2.setGone(binding.incOrderStatusLayout.root)
        }
    }

    // Moves the selected dot to the order card shown after scrolling

    private var thirdSectionAdapter: ProductListAdapter? = null

    var isBannerReady = false

    var recommendationAdapter: RecommendationAdapter? = null

    private var primaryProductAdapter: HomeProductAdapter? = null

    private var secondaryProductAdapter: HomeProductAdapter? = null

    private var showPolicyDialog = false

    private  var isLoyaltyOptOutEnabled = false

    var itemsListSecondary: List<Items> = emptyList()

     /**
      * Asks for the loyalty policy and shows it in a PolicyContentFragment tagged "privacy", which
      * is the tag dismissTransparentDialog looks up. Opt-out is offered only when the store config
      * is present and has IsLoyaltyOptOutEnabled. The saved loyalty policy date becomes the
      * sheet's date, or "" when none is stored. A policy-accept response marks loyalty consent in
      * preferences and logs the flags under step 7.
      */
     fun initPolicyObserver

            (isPrivacyConsentEnabled: StoreConfigItems?,
             buttonToggle : Boolean,
             crossEnabled:Boolean)

    {
        isLoyaltyOptOutEnabled = isPrivacyConsentEnabled != null && isPrivacyConsentEnabled.IsLoyaltyOptOutEnabled
        // The flag is set before fetchPolicyContent, so the policy content observer registered
        // below opens the sheet when the content arrives.
        showPolicyDialog = true
        viewModel.fetchPolicyContent()
        val loyaltyPolicyDate = preferences3.loyaltyPolicyDate
        var updatedDate = ""
        if (loyaltyPolicyDate != null) {
            updatedDate = loyaltyPolicyDate
        }
        observe(viewModel.policyContent) { termsAndConditionModel ->
            val title = termsAndConditionModel.data.cmsPage.title

            if (showPolicyDialog) {
                val dialog = PolicyContentFragment(
                    termsAndConditionModel,
                    buttonToggle,
                    this,
                    updatedDate,
                    crossEnabled,
                    isLoyaltyOptOutEnabled
                )
                dialog.show(supportFragmentManager, "privacy")
            }
        }
        observe(viewModel.policyAcceptResponse) {
            preferences3.setLoyaltyConsentAccepted(true)
            logConsentState(
                preferences3.isConsentAccepted,
                preferences3.isLoyaltyConsentAccepted,
                preferences3.isLoyaltyIntroAccepted,
                7
            )
        }
    }

    /**
     * Sets up the buy-again rail for signed-in customers only; the other states hide it. Each
     * response builds a new fourthSectionAdapter over the returned items, hides the rail when
     * there are no items, and then marks the cards already in the cart through
     * refreshSectionAdapters.
     */
    internal fun initRecentlyPurchased() {
        if (userState == UserColdState.LOGGEDINUSE) {
            showViews(binding.incRecentlyPurchased.root)
                // the "th" flavour titles this section "buy again"
                if ("viup" == "th"){
                    binding.incRecentlyPurchased.tvCmsTitle.text = this.getString(R.string.buy_again)
                }else {
                    binding.incRecentlyPurchased.tvCmsTitle.text =
                        this.getString(R.string.recently_purchased)
                }

            binding.incRecentlyPurchased.container.setBackgroundColor(this.getColor(R.color.white))
            binding.incRecentlyPurchased.tvViewMore.text = this.getString(R.string.view_more)

            binding.incRecentlyPurchased.tvViewMore.contentDescription =
                this.getString(
                    R.string.view_more, this.getString(R.string.recently_purchased)
                )
            binding.incRecentlyPurchased.tvViewMore.setOnClickListener {
                navigator.showAllRecentlyOrderedProducts(this)
            }
            // The shimmer shows until the first response or error arrives.
            binding.incRecentlyPurchased.shimmer.show()
            binding.incRecentlyPurchased.tvViewMore.show()


            viewModel

            observe(viewModel.recentlyPurchasedProducts) { dataRes ->
                    binding.incRecentlyPurchased.shimmer.hide()

                            // More than 10 returned items show the "view more" link; 10 or fewer
                            // only reset its text.
                            if (dataRes != null && dataRes.items != null && dataRes.items.size > 10) {
                                binding.incRecentlyPurchased.tvViewMore.visibility = View.VISIBLE
                            } else {
                                binding.incRecentlyPurchased.tvViewMore.text =
                                    this.getString(R.string.view_more)
                            }

                            itemsListSecondary = dataRes.items

                            fourthSectionAdapter =
                                ProductListAdapter(this,
                                    dataRes.items,
                                    HomeScreenEvent.RECENTLY_PURCHASED,
                                    this, userState, cartDetails, this, productLabels, items, addToCartItems)
                            if (dataRes.items == null || dataRes.items.isEmpty()) {
                                binding.incRecentlyPurchased.root.gone()
                            }
                            binding.incRecentlyPurchased.productsList.layoutManager =
                                this.baseContext.createHorizontalLayoutManager()
                            binding.incRecentlyPurchased.productsList.adapter =
                                fourthSectionAdapter

                            // Cart marks are applied row by row, with notify = false, right after
                            // the adapter is attached.
                            refreshSectionAdapters(this, false)

                }
            // Any error hides the rail.
            observe(viewModel.recentlyPurchasedError) {
                binding.incRecentlyPurchased.root.gone()
            }
        } else {
            binding.incRecentlyPurchased.root.gone()
        }
    }

    var recommendations: List<Recommendations> = arrayListOf()

    /**
     * Sets up the recommended rail. Guests get it hidden right away; other states show it with a
     * progress bar until data arrives. The "view all" click handler has an empty body.
     */
    fun initRecommended() {
        binding.incRecommendedLayout.viewAll.text = getString(R.string.view_more)
        binding.incRecommendedLayout.viewAll.setTextColor(getColor(R.color.new_colorPrimary))


        if (userState == UserColdState.GUESTUSER) {
            setGoneAll(binding.incRecommendedLayout.root)
        } else {
            showViews(binding.incRecommendedLayout.root)
        }
        binding.incRecommendedLayout.title.text = getString(R.string.recommended)
        binding.incRecommendedLayout.container.setBackgroundColor(getColor(R.color.white))

        binding.incRecommendedLayout.viewAll.contentDescription =
            getString(
                R.string.view_all_contentdescription,
                getString(R.string.recommended)
            )
        binding.incRecommendedLayout.progressBar.show()
        binding.incRecommendedLayout.viewAll.setOnClickListener {
        }

        // Runs on each value from the view model's recommended products. A null response or an empty recommendation list
        // only hides the section; no adapter is built and cart indicators are not refreshed.
        val recommendedObserver: suspend (SmartListProductDetailResponse?) -> Unit = { data ->
            binding.incRecommendedLayout.progressBar.hide()
            viewModel.onSectionLoaded(HomeScreenEvent.RECOMMENDED)
            val recommendations: List<Recommendations>? = data?.widget2?.recommendations
            if (!recommendations.isNullOrEmpty()) {
                // The unfiltered list is kept on the field and logged before any filtering.
                this.recommendations = recommendations
                viewModel.logRecommendedList(recommendations, HomeScreenEvent.RECOMMENDED)
                // Only products with a SKU that are marked available ("1") are shown
                val recom = this.recommendations?.filterTo(ArrayList()) { productItem ->
                    productItem.belvarenResponse?.sku != null &&
                            productItem.belvarenResponse.availability == "1"
                }


                // Holds the unfiltered list, so the view model gets every recommendation while the
                // adapter gets only the filtered recom.
                val response = this.recommendations

                // When none of the recommendations passes the filter, the rail is hidden and no
                // widget tracking is sent. The adapter below is still built, over an empty list.
                if (recom.isNullOrEmpty()) {
                    setGone(binding.incRecommendedLayout.root)

                } else {
                    setVisible(binding.incRecommendedLayout.root)
                    viewModel.trackRecommendedWidget(response, HomeScreenEvent.RECOMMENDED)
                }

                // Each filtered item's belvarenResponse is converted to the unbox Recommendations
                // type by a Gson round trip: it is serialised to JSON and parsed back, so only
                // fields whose JSON names match carry over.
                recommendationAdapter = RecommendationAdapter(
                    this,
                    // The adapter lists the recommended products themselves.
                    recom.orEmpty().map { Gson().fromJson(Gson().toJson(it.belvarenResponse), com.mobile.gro247.model.unbox.items.Recommendations::class.java) },
                    HomeScreenEvent.RECOMMENDED, this, userState, cartDetails, this, productLabels, items, addToCartItems
                )

                binding.incRecommendedLayout.recyclerView.let {
                    it.layoutManager = this.baseContext.createHorizontalLayoutManager()
                    it.adapter = recommendationAdapter
                }


                // Marks the cart's products in the new rail row by row, since isUomSelected is
                // false.
                refreshCartIndicators(this, false)

            } else {
                setGone(binding.incRecommendedLayout.root)

            }
        }
        observe(viewModel.recommendedProducts, recommendedObserver)

        // Any error value hides the rail.
        val recommendedErrorObserver: suspend (String?) -> Unit = { _ ->
            setGone(binding.incRecommendedLayout.root)
        }
        observe(viewModel.recommendedProductsError, recommendedErrorObserver)
    }

    var bannerIndex = 0

    var counter = 0

    var selectedPosition = 0

    var isHandled = false

    var isShown = false

    lateinit var staticBannerItems: List<StaticBannerItems>

    /**
     * Fills the static banners from the view model. Non-guests get slot 0 in bannerMain and slots
     * 1 to 4 in banner1 to banner4. Guests get slots 0 to 2, and banner3, banner4, banner5 and
     * banner7 end up hidden. A slot with no mobile image is hidden. bannerIndex is left at the
     * last slot loaded. Each banner's tap is handled by the StaticBannerClickListener set in
     * loadBannerImage.
     */
    fun initStaticBanner() {
        observe(getViewModel().staticBannerList) { staticbanner ->
            staticBannerItems = staticbanner
            if (userState != UserColdState.GUESTUSER) {
                // For non-guests, the first banner is loaded whenever it has content, without the
                // mobile-image check the other slots make.
                if (staticbanner.isNotEmpty()){
                staticbanner[0]?.let {
                    it.content?.let { content ->
                        binding.bannerMain.isVisible = true
                        bannerIndex = 0
                        binding.bannerMain.loadBannerImage(
                            it.content,
                            staticbanner[0].title,
                            staticbanner[0].identifier
                        )
                    }
                }
            }
                if (staticbanner.size >= 2) {
                    staticbanner[1]?.let {
                        it.content?.let { content ->
                            val result =
                                binding.banner1.extractBannerImage(content)

                            // extractBannerImage runs here only as a check, and runs again inside
                            // loadBannerImage, which also re-sets the view's tag.
                            if (result.isNullOrEmpty()) {
                                binding.banner1.setGone()
                            } else {
                                binding.banner1.isVisible = true
                                bannerIndex = 1
                                binding.banner1.loadBannerImage(
                                    it.content,
                                    staticbanner[1].title,
                                    staticbanner[1].identifier
                                )
                            }
                        }
                    }
                }
                if (staticbanner.size >= 3) {
                    staticbanner[2]?.let {
                        it.content?.let { content ->
                            val result =
                                binding.banner2.extractBannerImage(content)

                            if (result.isNullOrEmpty()) {
                                binding.banner2.setGone()
                            } else {
                                binding.banner2.isVisible = true
                                bannerIndex = 2
                                binding.banner2.loadBannerImage(
                                    it.content,
                                    staticbanner[2].title,
                                    staticbanner[2].identifier
                                )
                            }
                        }
                    }
                }
                if (staticbanner.size >= 4) {
                    staticbanner[3]?.let {
                        it.content?.let { content ->
                            val result =
                                binding.banner3.extractBannerImage(content)

                            if (result.isNullOrEmpty()) {
                                binding.banner3.setGone()
                            } else {
                                binding.banner3.setVisible()
                                bannerIndex = 3
                                binding.banner3.loadBannerImage(
                                    it.content,
                                    staticbanner[3].title,
                                    staticbanner[3].identifier
                                )
                            }
                        }
                    }
                }
                if (staticbanner.size >= 5) {
                    staticbanner[4]?.let {
                        it.content?.let { content ->
                            val result =
                                binding.banner4.extractBannerImage(content)

                            if (result.isNullOrEmpty()) {
                                binding.banner4.setGone()
                            } else {
                                binding.banner4.setVisible()
                                bannerIndex = 4
                                binding.banner4.loadBannerImage(
                                    it.content,
                                    staticbanner[4].title,
                                    staticbanner[4].identifier
                                )
                            }
                        }
                    }
                }
            } else { // for guest users
                // For guests, slot 0 is also checked for a mobile image before it is loaded.
                if (staticbanner.isNotEmpty()) {
                    staticbanner[0]?.content?.let { content ->
                        val result = binding.bannerMain.extractBannerImage(content)
                        if (result.isNullOrEmpty()) {
                            binding.bannerMain.setGone()
                        } else {
                            binding.bannerMain.isVisible = true
                            bannerIndex = 0
                            binding.bannerMain.loadBannerImage(
                                staticbanner[0].content,
                                staticbanner[0].title,
                                staticbanner[0].identifier
                            )
                        }
                    }
                    if (staticbanner.size >= 2) {
                        staticbanner[1]?.content?.let {
                            val result = binding.banner1.extractBannerImage(it)
                            if (result.isNullOrEmpty()) {
                                binding.banner1.setGone()
                            } else {

                                binding.banner1.isVisible = true
                                bannerIndex = 1
                                binding.banner1.loadBannerImage(
                                    staticbanner[1].content,
                                    staticbanner[1].title,
                                    staticbanner[1].identifier
                                )
                            }
                        }
                    }
                    when ("viup") {
                        "ph" -> {

                        }
                        "th" -> {

                        }

                        else -> {

                        }
                    }
                    if (staticbanner.size >= 3) {
                        staticbanner[2]?.content?.let {
                            val result = binding.banner2.extractBannerImage(it)
                            if (result.isNullOrEmpty()) {
                                binding.banner2.setGone()
                            } else {

                                binding.banner2.setVisible()
                                bannerIndex = 2
                                binding.banner2.loadBannerImage(
                                    staticbanner[2].content,
                                    staticbanner[2].title,
                                    staticbanner[2].identifier
                                )
                            }
                        }
                    }

                    // In the guest branch, the hide calls at the end decide the final state:
                    // banner4, banner5 and banner7 finish hidden even when banner7 was loaded from
                    // slot 2 just before.
                    binding.banner3.setGone()
                    binding.banner5.setGone()

                    if (staticbanner.size >= 3) {
                        staticbanner[2]?.content?.let {
                            binding.banner7.setVisible()
                            bannerIndex = 2
                            binding.banner7.loadBannerImage(
                                staticbanner[2].content,
                                staticbanner[2].title,
                                staticbanner[2].identifier
                            )
                        }
                    }
                    when ("viup") {
                        "ph" -> {
                            if (staticbanner.size >= 3) {
                                staticbanner[2]?.content?.let {
                                    binding.banner7.setVisible()
                                    bannerIndex = 2
                                    binding.banner7.loadBannerImage(
                                        staticbanner[2].content,
                                        staticbanner[2].title,
                                        staticbanner[2].identifier
                                    )
                                }
                            }
                        }
                        else -> {


                        }
                    }

                    binding.banner4.setGone()
                    binding.banner5.setGone()
                    binding.banner7.setGone()
                }
            }
        }

        // A banner URL from the view model is opened with ACTION_VIEW. If no installed app can
        // handle it, a long toast shows the error_open_url text.
        observe(getViewModel().bannerUrl) { url ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (exception: ActivityNotFoundException) {
                val message = getString(R.string.error_open_url)
                this@VNDashboardActivityNewUx.showLongToast(message)
            }
        }

    }

    /**
     * Wires the dashboard's observers and section headers, once, from onPostCreate. Stream by
     * stream it connects loyalty, customer, cart, offers, new arrivals, hero and static banners,
     * brands, categories, sellers, add-to-cart, shopping list, available-now and consent results
     * to their handlers. Along the way it sets each section's title, "view more" text, content
     * description and click listener, and it shows shimmers until data arrives.
     */
    fun initDashboard() {

        preferences3.getStoreConfigData()

        observe(viewModel.loyaltyJson) { handleLoyaltyJsonObject(it) }

        // Starts the hero banner auto-slide. onPause cancels it and onRestart starts it again.
        startAutoSlide()
        observe(viewModel.firebaseSuccess) { onFirebaseDataReceived(it) }

        observe(viewModel.firebaseFailure) { }

        // Mutable holder shared with the touch listener
        val currentScrollYPosition = Ref.FloatRef()
        binding.drawerLayout.setOnTouchListener(BottomNavScrollTouchListener(currentScrollYPosition,this))
        // The drawer layout's hit rect is read once here and passed to the scroll listener. It is
        // taken from onPostCreate, before the first layout pass.
        val globalVisibleRect = Rect()
        binding.drawerLayout.getHitRect(globalVisibleRect)
        binding.drawerLayout.setOnScrollChangeListener(DashboardScrollListener(this,globalVisibleRect))

        observe(viewModel.customerDetails) { onCustomerDetailsLoaded(it) }

        observe(viewModel.customerDetailsFailure) { handleCustomerDetailsFailure(it) }
        observe(viewModel.customerDetailsError) { handleCustomerDetailsError(it) }
        observe(viewModel.shoppingList) { handleShoppingListResponse(it) }
        // The floating cart button shares the NavToggleClickListener type with other nav actions;
        // the number picks the action.
        baseBinding.homeCart.setOnClickListener(NavToggleClickListener(this, 2))
        // The app bar's search field opens the search screen.
        baseBinding.incAppbar.viewTransparent.setOnClickListener(ClickActionListener2(this, 3))
        // The policy sheet the consent check asks for; its accept, once the server holds it, is kept.
        observe(viewModel.cmsBlockEvents) { response -> response?.let { handleCmsBlockResponse(it) } }
        observe(viewModel.policyConsentEvents) { retailer -> retailer?.let { PolicyConsentRetailerAccepted(this).handle(it) } }

        // The cart streams feed cartDetails and the cart counter. handleCartProductsList then
        // re-marks every rail.
        observe(viewModel.cartState) { onCartProductsInfo(it) }
        observe(viewModel.cartStateError) { handleCartProductsInfoError(it) }
        observe(viewModel.cartProductsList) { handleCartProductsList(it) }
        observe(viewModel.cartProductsCount) { handleCartProductsCount(it) }
        observe(viewModel.cartProductsTotal) { handleCartProductsTotal(it) }
        observe(viewModel.updateCartProducts) { handleUpdateCartProductsInfo(it) }
        observe(viewModel.updateCartProductsError) { handleUpdateCartProductsInfoError(it) }
        observe(viewModel.showProgressBar) { handleShowProgressBar(it) }

        //Order status banner
        setupOrderStatusSection()

        /*Offer section*/
        binding.apply {
            offerSection.apply {
                viewMore.apply {
                    text = getString(R.string.view_more)
                    contentDescription = getString(
                        R.string.view_all_contentdescription,
                        getString(R.string.belvaren_discount_text)
                    )
                }
                // The offer section is shown and filled the same way for every user state.
                val state = UserColdState.GUESTUSER

                showViews(root)
                title.text = getString(R.string.belvaren_discount_text)
                background.setBackgroundColor(getColor(R.color.white))
                shimmer.show()
                viewMore.setOnClickListener(ViewClickDispatcher3(this@VNDashboardActivityNewUx,2))
                val offersViewModel = viewModel
                // The view model is captured in a local so the offer handler receives it with each
                // value.
                observe(viewModel.offers) { onOffersLoaded(it, offersViewModel) }
                observe(viewModel.offersError) { onOffersFailure() }
            }
        }
        //get recomended products
        initRecommended()
        /*New Arrival sesion*/
        binding.apply {
            newArrivalSection.apply {
                viewMore.apply {
                    text = getString(R.string.view_more)
                    setTextColor(getColor(R.color.new_colorPrimary))
                    contentDescription = getString(
                        R.string.view_all_contentdescription,
                        getString(R.string.new_arrivals)
                    )
                }
                showViews(root)
                title.text = getString(R.string.new_arrivals)
                background.setBackgroundColor(getColor(R.color.white))
                shimmer.show()
                viewMore.setOnClickListener(ClickActionListener(this@VNDashboardActivityNewUx, ClickActionListener.ACTION_VN_DASHBOARD_NEW_ARRIVAL))
                val newArrivalViewModel = viewModel
                observe(viewModel.newArrivalProducts) { onNewArrivalProductsLoaded(it, newArrivalViewModel) }
                observe(viewModel.newArrivalProductsError) { onNewArrivalError() }
            }
        }
        /*High margin section*/
        binding.incHighMarginLayout.apply {
            viewMore.apply {
                text = getString(R.string.view_more)
                contentDescription = getString(
                    R.string.view_all_contentdescription,
                    getString(R.string.high_margin)
                )
            }
            // The high-margin header is prepared but the section starts hidden.
            root.setGone()
        }
        /*hero banner images*/
        observe(viewModel.heroBanner) { initHeroBannerTabs(it) }
        // A hero banner error hides the hero banner views; a null message is passed on as an empty
        // string.
        observe(viewModel.heroBannerError) { hideHeroBannerViews(it.orEmpty()) }
        /*Static banner images*/
        initStaticBanner()
        /*brand banner images*/
        binding.incBrandLayout.apply {
            root.setVisible()
            title.text = getString(R.string.best_selling_brands)
            action.contentDescription = getString(
                R.string.view_all_contentdescription,
                getString(R.string.best_selling_brands)
            )
            // This second title assignment replaces best_selling_brands, so the header shows the
            // top_band text. The content description above still names best_selling_brands.
            title.text = getString(R.string.top_band)
            // The action link is hidden, although it is given a click listener next.
            action.visibility = View.GONE
            action.setOnClickListener(ClickDispatcher2(this@VNDashboardActivityNewUx,5))
        }
        observe(viewModel.topBrands) { handleTopBrands(it) }
        observe(viewModel.topBrandsError) { handleTopBrandsError(it.orEmpty()) }
        /*shop by category*/
        binding.incShopByCategoryLayout.apply {
            root.setVisible()
            title.text = getString(R.string.shop_by_category)
            viewMore.apply {
                text = getString(R.string.view_more)
                contentDescription = getString(
                    R.string.view_all_contentdescription,
                    getString(R.string.shop_by_category)
                )
            }
            viewMore.setOnClickListener(com.mobile.gro247.base.ViewClickDispatcher3(this@VNDashboardActivityNewUx,5))
        }
        // Categories arrive through showShopByCategory. Any error hides the section, with a null
        // message passed on as an empty string.
        observe(viewModel.shopByCategory) { showShopByCategory(it) }
        observe(viewModel.shopByCategoryError) { hideShopByCategory(it.orEmpty()) }
        /*shop by sellers*/
        binding.incShopBySellers.apply {
            showViews(root)
            viewMore.apply {
                text = getString(R.string.view_more)
                contentDescription = getString(
                    R.string.view_all_contentdescription,
                    getString(R.string.shop_by_sellers)
                )
            }
            title.text = when ("viup") {
                "th" -> getString(R.string.shop_by_sellers)
                else -> getString(R.string.shop_by_sellers_bd)
            }
            if ("viup" != "ph") {
                viewMore.setOnClickListener(com.mobile.gro247.base.ClickDispatcher(this@VNDashboardActivityNewUx,3))
                observe(viewModel.shopBySeller) { showShopBySellers(it) }
                observe(viewModel.shopBySellerError) { hideShopBySellers(it.orEmpty()) }
            } else root.setGone()
        }

        initRecentlyPurchased()
        /*shop by brand*/
        binding.incShopByBrandLayout.apply {
            showViews(root)
            title.text = getString(R.string.shop_brand)
            background.setBackgroundColor(getColor(R.color.white))
            viewMore.apply {
                text = getString(R.string.view_more)
                contentDescription = getString(
                    R.string.view_all_contentdescription,
                    getString(R.string.shop_by_brand)
                )
            }
            viewMore.setOnClickListener(ViewClickDispatcher(this@VNDashboardActivityNewUx,3))
        }
        observe(viewModel.shopByBrands) { showShopByBrands(it) }
        observe(viewModel.shopByBrandsError) { hideShopByBrands(it.orEmpty()) }
        // The add-to-cart results are routed to three handlers: the response, an error message,
        // and a failure that falls back to a default text.
        observe(viewModel.addToCart) { handleAddToCartResponse(it) }
        observe(viewModel.addToCartError) { handleAddToCartError(it) }
        observe(viewModel.addToCartFailure) { handleAddToCartFailure(it) }
        val shoppingListViewModel = viewModel
        observe(viewModel.addToShoppingList) { handleAddToShoppingListResponse(it, shoppingListViewModel) }
        observe(viewModel.addToShoppingListError) { handleShoppingListError(it) }
        binding.availableNowSection.apply {
            if(userState.equals(UserColdState.LOGGEDINUSE)) {
            }

            title.text = getString(R.string.available_now)
            background.setBackgroundColor(getColor(R.color.white))
            viewMore.apply {
                text = getString(R.string.view_more)
                contentDescription = getString(
                    R.string.view_all_contentdescription,
                    getString(R.string.available_now)
                )
            }
            viewMore.setOnClickListener(ClickDispatcher(this@VNDashboardActivityNewUx,4))
        }

        // The available-now shimmer shows until AvailableNowProductsHandler or
        // AvailableNowStatusHandler takes the result.
        binding.availableNowSection.shimmer.show()
        observe(viewModel.availableNow) { AvailableNowProductsHandler(this)(it) }
        observe(viewModel.availableNowError) { AvailableNowStatusHandler(this)(it.orEmpty()) }
        observe(viewModel.consent) { onConsentReceived(it) }
    }

    var stateFlag : Boolean = false

    /** The user state the sections were last set up for. */
    var shownUserState: UserColdState? = null

    var bannerLoadCount : Int = 0

    /**
     * Guests are sent to the guest login instead of the product page. Everyone else gets the
     * product UI model, built from the tapped item and the cart JSON, plus the event, under the
     * "homescreenevent" and "product_details_bundle" keys.
     */
    fun openProductDetails(itemViewType: Any, event: HomeScreenEvent?) {
        if(userState == UserColdState.GUESTUSER)  {
            viewModel.openGuestLogin("0")
        }
        else{
            val productPageHelper = PDPNavigatorUtils.createProductUIModel(itemViewType, viewModel.cartDetailsJson)
            val args = Bundle().apply {
                putSerializable("homescreenevent", event)
                putParcelable("product_details_bundle", productPageHelper)
            }
            navigator.openProductDetails(args)
        }
    }

    /** The ids handed to the smart list page with a home event. */
    private val recommendedIds = ArrayList<Int>()

    /** The screen's view model, as the section handlers reach it. */
    @JvmName("dashboardViewModel")
    fun getViewModel() = viewModel

    /** Logs the page a "view more" opens, with the section's name. */
    fun trackPage(pageName: String, category: String) = viewModel.logGlobalInfo(pageName, category)

    /** A partly registered retailer has no orders yet: the order status and buy-again sections stay hidden. */
    fun showPartialRegistrationLayout() {
        AppUtils2.setGone(binding.incOrderStatusLayout.root)
        AppUtils2.setGone(binding.incRecentlyPurchased.root)
    }

    /** Logs the consent flags as they stand after the step [source]. */
    fun logConsentState(consent: Boolean, loyaltyConsent: Boolean, loyaltyIntro: Boolean, source: Int) =
        Log.d(className, "consent $source: policy=$consent loyalty=$loyaltyConsent intro=$loyaltyIntro")

    /**
     * A null event opens the smart list page as NO_EVENT_DEFAULT, with recommendedIds.
     */
    fun dispatchHomeEvent(homeScreenEvent: HomeScreenEvent?) {
        viewModel.openSmartListPlp(homeScreenEvent ?: HomeScreenEvent.NO_EVENT_DEFAULT, recommendedIds)
    }

    /**
     * Logs a "My Account" page view under the event's name, or "" when the event is null, then
     * opens the smart list page as dispatchHomeEvent does.
     */
    fun openMyAccount(homeScreenEvent: HomeScreenEvent?) {
        trackPage("My Account", homeScreenEvent?.name.orEmpty())
        viewModel.openSmartListPlp(homeScreenEvent ?: HomeScreenEvent.NO_EVENT_DEFAULT, recommendedIds)
    }

    /**
     * Saves loyalty position 1, then opens the voucher screen with show_wallet set; the bundle is
     * also stored in VoucherPointsLoyaltyActivity.mainbundle.
     */
    fun showWalletNotification(context: Context?) {
        // context must not be null: a null context skips the position save, but the context!!
        // check that follows throws NullPointerException.
        val shared: Preferences? = context?.let { Preferences(it) }

        shared?.saveLoyaltyPos(1)

        val bundle = Bundle().apply {
            putBoolean("show_wallet", true)
        }
        context!!
        VoucherPointsLoyaltyActivity.mainbundle = bundle
        val notificationIntent = Intent(context, VoucherPointsLoyaltyActivity::class.java).putExtras(bundle)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP

        // The PendingIntent is sent right away, not posted as a notification. A cancelled intent
        // only prints a line and the screen does not open.
        val contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, AppUtils2.getPendingIntentFlag)

        try {
            contentIntent.send(context, 0, notificationIntent)
        } catch (e: PendingIntent.CanceledException) {
            println("Sending contentIntent failed: ")
        }
    }

    /**
     * Loads a static banner's mobile image and makes it clickable. The callers pass the banner's
     * content as url, its title as keyboardType and its identifier as search. A null url throws at
     * url!!, and the catch logs it like any other load failure, including an unassigned
     * imageLoader.
     */
    fun ImageView.loadBannerImage(url: String?, keyboardType: String?, search: String?) {
        val view = this
        try {
            var imageUrl= view.extractBannerImage(url!!)
            // The extracted src is rewritten into a resized-image URL before loading;
            // extractBannerImage has already stored the link in the view's tag.
            imageUrl = AppUtils.helper.buildResizedImageUrl(this@VNDashboardActivityNewUx, imageUrl)
            AppUtils.helper.loadImage(this@VNDashboardActivityNewUx, imageUrl, view, imageLoader)
            // The listener receives the identifier and the title, with null turned into "", so a
            // tap can be traced back to its banner.
            view.setOnClickListener(StaticBannerClickListener(this@VNDashboardActivityNewUx, search.orEmpty(), keyboardType.orEmpty()))
        } catch (e: Exception) {
            ErrorLogger.logException(e, this@VNDashboardActivityNewUx.toString(), " Empty banner response")
        }
    }

    /**
     * Sets each view to VISIBLE. It never hides anything, so sections are hidden through setGone
     * or gone elsewhere.
     */
    fun showViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * inputTotalSlice is stored in bannerLoadCount and in bannerPosition, by which SliderAdvanceTask
     * grows its slide flags on each tick (as the generic dashboard's carousel does); the page
     * counters start at zero and are shared through Ref holders so the repeating task can advance
     * them.
     */
    fun startBannerRotation(inputTotalSlice: Int, arraylist: List<HeroBannersData>) {
        try{
            bannerLoadCount = inputTotalSlice
            bannerPosition = inputTotalSlice
            val currentPage = Ref.IntRef()
            val currentSlice = Ref.IntRef()
            // Handler() with no argument binds to the calling thread's Looper. The
            // HandlerDelayedPostTask built next posts each slide step to that Looper.
            val handler = Handler()
            val bannerList = ArrayList<Boolean>()
            val update: Runnable = SliderAdvanceTask(currentPage, inputTotalSlice, this, bannerList, currentSlice, arraylist)
            // A new Timer replaces autoScrollTimer (the banners come again once the outlet's details are in).
            autoScrollTimer?.cancel()
            autoScrollTimer = Timer()
            // First slide change after 1.5 s, then every 6 s
            autoScrollTimer?.schedule(HandlerDelayedPostTask(handler, update), 1500L, 6000L)
        }catch (e: OutOfMemoryError) {

        }catch(e:Exception){

        }

    }

    /**
     * Runs when the loyalty policy sheet closes. A decline while the terms-visibility flag is set
     * clears the flag, dismisses the "privacy" sheet and stops there. Otherwise the loyalty
     * agreement is accepted for the store's agreement version and the loyalty user id, consent is
     * saved, and the flags are logged under step 8. The agreement version and the loyalty user id
     * must be present, because both go through !!.
     */
    override fun onPolicyAccepted(accepted: Boolean, pageName: String) {
        val loyaltyUserID: String? = preferences3.loyaltyUserID
        if(!accepted && preferences3.loyaltyT_CVisibility!!) {
            preferences3.saveLoyaltyT_CVisibility(false)
            dismissTransparentDialog()
            return
        }
        viewModel.acceptLoyaltyAgreement(preferences3.storeConfigData!!.loyaltyAgreementVersion!!, loyaltyUserID!!)
        preferences3.isLoyaltyConsentAccepted=true
        logConsentState(
            preferences3.isConsentAccepted,
            preferences3.isLoyaltyConsentAccepted ,
            preferences3.isLoyaltyIntroAccepted ,
            8
        )
    }

    /**
     * Routes a tapped hero banner from its "url_banner" string, parsed by the view model. The
     * checks on the banner's default link run in order: "id=" opens the deep link after a delay,
     * "offers" opens offers or the guest login, "smartList" opens the smart list, a search term
     * opens the product list, the loyalty links open loyalty screens, and any other link opens
     * outside the app. A banner with no default link goes to loyalty when its type mentions
     * loyalty, and otherwise opens the deep link.
     */
    override fun onBannerSelected(bundle: Bundle) {
        val bannerUrl = bundle.getString("url_banner")
        val bannerData = bannerUrl?.let { viewModel.parseBannerUrl(it) }
        if (bannerData != null && !bannerData.default.isNullOrEmpty()) {
            if (bannerData.default.contains("id=", true)) {
                handleDelayedBundle(bundle)
            }
            else if (bannerData.default.contains("offers", true)) {
                // Offers open only for a user status of "1" or "2"; every other status is sent to
                // the guest login.
                if(preferences3.userStatus != "1" && preferences3.userStatus != "2"){
                    viewModel.openGuestLogin("8")
                }else {
                    viewModel.openOffers()
                }
            }
            else if (bannerData.default.contains("smartList", true)) {
                dispatchHomeEvent(HomeScreenEvent.RECOMMENDED)
            }
            else if (!bannerData.search.isNullOrEmpty()) {
                viewModel.openPlp(ProductQueryType(searchString = bannerData.search), false, false)
            }
            else if (bannerData.default.contains("loyalty-home", true)) {
                // Both loyalty routes need loyalty enabled in the store config, a non-FOS login,
                // an active loyalty customer status and user status "1". If any condition fails,
                // the tap does nothing. An opted-in customer ("1") goes to the voucher or loyalty
                // home; anyone else goes to the rewards screen.
                if (preferences3.storeConfigData?.isLoyaltyEnabled == true &&
                    !preferences3.isFOSLogin &&
                    preferences3.loyaltyCustomerStatus == true &&
                    "1" == preferences3.userStatus
                ) {
                    if (preferences3.loyaltyOptInStatus == "1") {
                        viewModel.navigate(
                            viewModel.homeNavigation,
                            HomeScreenCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN
                        )
                    } else {
                        viewModel.navigate(
                            viewModel.homeNavigation,
                            HomeScreenCoordinatorDestinations.GRO_REWARDS
                        )
                    }
                }
            }else if (bannerData.default.contains("loyalty", true)) {
                if (preferences3.storeConfigData?.isLoyaltyEnabled == true &&
                    !preferences3.isFOSLogin &&
                    preferences3.loyaltyCustomerStatus == true &&
                    "1" == preferences3.userStatus
                ) {
                    if (preferences3.loyaltyOptInStatus == "1") {
                        navigator.navigateToLoyaltyHome()
                    } else {
                        navigator.openGroRewards()
                    }
                }
            }
            else {
                // A link containing the app's own configured "magentoendPoint" is ignored; any
                // other link opens in an external app. The config entry must exist, because the
                // lookup goes through !!.
                if (!bannerData.default.contains(BuildConfigConstants.config["magentoendPoint"]!!, true)) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bannerData.default))
                        startActivity(intent)
                    } catch (activity: ActivityNotFoundException) {
                        val showErrorMessage = getString(R.string.error_open_url)
                        AppUtils2.showLongToast(this, showErrorMessage)
                    }
                }
            }
        }else if (bannerData?.default.isNullOrEmpty()) {
            if (bannerData?.type?.let { it.contains("loyalty", true) } == true ) {
                if (preferences3.storeConfigData?.isLoyaltyEnabled == true &&
                    !preferences3.isFOSLogin &&
                    preferences3.loyaltyCustomerStatus == true &&
                    "1" == preferences3.userStatus
                ) {
                    if (preferences3.loyaltyOptInStatus == "1") {
                        navigator.navigateToLoyaltyHome()
                    } else {
                        navigator.openGroRewards()
                    }
                }
            }else  {
                handleDelayedBundle(bundle)
            }
        }
        else {
            handleDelayedBundle(bundle)
        }
    }

    lateinit var homeScreenCoordinator: DashboardHomeScreenCoordinator

    private var isCreated = false

    private var products: List<Products>? = null

    /**
     * Inflates the layout and adds it to the base screen. On a rooted device the screen shows a
     * toast and finishes after 5 seconds. Otherwise it resets the app version and build names,
     * starts the dashboard load, reads product labels on the IO dispatcher, hides the
     * customer-only sections until the user state is known, and consumes any saved deep link once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate so that anything the base class runs during
        // its onCreate already finds it.
        binding = HomeScreenBinding2.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        val mainContent = binding.root
        super.addView(mainContent)
        isCreated = true
        if (AppUtils.isDeviceRooted(this) && ("prod".contains("prod") || "prod".contains("uat"))) {
            AppUtils2.showLongToast(this, getString(R.string.root_unsupported_message))
            // GlobalScope is not tied to this activity's lifecycle, so finish is called 5 seconds
            // later even if the screen is already gone.
            GlobalScope.launch {
                delay(5000)
                finish()
            }
        } else {
            // These assignments make appVersionName and appBuildName non-null, which is what the
            // else-if branches of the refresh helpers test.
            AppSettings.appVersionName = ""
            AppSettings.appBuildName = ""
            viewModel.loadDashboard()
            GlobalScope.launch(Dispatchers.IO) {
                readMarketSpecificData(this@VNDashboardActivityNewUx)
            }
            // All four customer-only sections start hidden. handleUserState decides which to show
            // once the cold state arrives.
            binding.incRecentlyPurchased.root.setGone()
            binding.incOrderStatusLayout.root.setGone()
            binding.incBestSellerProductLayoutGuest.root.setGone()
            binding.incBestSellerProductLayout.root.setGone()
            observe(viewModel.userColdState) {
                handleUserState(it)
            }
            // New customer details re-run the state handling with the current userState, so
            // details that arrive late can still update the sections.
            observe(viewModel.customerDetailsEvents) {
                handleUserState(userState)
            }
            viewModel.setNetworkAvailable(isConnectedToNet = AppUtils.hasInternet(this))
            viewModel.fetchInitialData()
            observe(viewModel.smartlistData) {
                onCoachMarkResponse(it)
            }
            viewModel.pageLoadTracker.trace.stop()

            if ("viup".equals("ph", ignoreCase = true) && !preferences.getdialogVisibility()) {
                showDialogPlaceholder()
                preferences.hideDialog(true)
            }
            if ("viup".equals("ph", ignoreCase = true)) {
                binding.offerImageUser.setImageResource(R.drawable.photo_boy_white_ph)
            }

            // Principal or category selection passed in with the intent
            if (intent.extras?.get("unique_principal_or_category_selected")!=null) {
                if (intent.extras?.get("unique_principal_or_category_selected")
                        .toString().toBoolean()){
                    fetchProducts(
                        ProductQueryType(
                            searchString = "",
                            filteredData = hashMapOf(
                                PRODUCTFILTER.PRINCIPLE_FOS to FilterData(
                                    fromValue = intent.extras?.get("unique_principal_category_name").toString()
                                )
                            )
                        )
                    )
                }else{
                    reloadProducts(
                        ProductQueryType(
                            sortType = PRODUCTSORT.EMPTY_SORT,
                            filteredData = hashMapOf(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                    fromValue = intent.extras?.get("unique_principal_category_name").toString(),
                                    idValue = ListUtils.listOfItem((intent.extras?.get("unique_principal_category_id") as Int).toString())
                                )
                            )
                        ), intent.extras?.get("unique_principal_category_id") as Int
                    )

                }

            }
            // The deep-link key is read from preferences. Each branch clears it once it is
            // handled, so a key is consumed on a single launch.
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
                    lp.contains("pdp_page_deep_link") -> {
                        val lp1 = lp
                        // The product id is everything after the first "-":
                        // "pdp_page_deep_link-123" gives "123".
                        val pdpId = lp1.substringAfter("-")
                        val productDetailNavigationBundle = Bundle().apply {
                            putString("", pdpId)
                            putBoolean("deeplink_enabled", true)
                            putSerializable("homescreenevent", HomeScreenEvent.NO_EVENT_DEFAULT)
                        }

                        // The bundle travels through the static intentBundle field of the product
                        // screen as well as through the intent itself.
                        VNProductCardActivityNEWUX.intentBundle = productDetailNavigationBundle
                        val intent = Intent(this, VNProductCardActivityNEWUX::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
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
                    lp == "loyalty-tc_deep_link" ->{
                        // The visibility flag is saved before this screen is relaunched as
                        // single-top. onResume sees the flag and, for non-FOS logins, opens the
                        // loyalty terms through initPolicyObserver.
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
                        // A signed-in loyalty customer goes to the voucher screen at position 0
                        // with an empty bundle. Otherwise, a customer who is not opted in and has
                        // a loyalty connection gets the wallet screen.
                        if ("1" == preferences.getUserLoginStatus() && AppUtils.isLoyaltyEnabled(this)) {
                            Preferences(this).saveLoyaltyPos(0)
                            VoucherPointsLoyaltyActivity.mainbundle = Bundle()
                            val intent = Intent(this, VoucherPointsLoyaltyActivity::class.java)
                                .putExtras(VoucherPointsLoyaltyActivity.mainbundle)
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
                        if ("1" == preferences.getUserLoginStatus() && AppUtils.isLoyaltyEnabled(this)) {
                            // The ledger link opens the voucher screen at position 2 with
                            // show_statement set.
                            Preferences(this).saveLoyaltyPos(2)
                            VoucherPointsLoyaltyActivity.mainbundle = Bundle().apply {
                                putBoolean("show_statement",true)
                            }
                            val intent = Intent(this, VoucherPointsLoyaltyActivity::class.java)
                                .putExtras(VoucherPointsLoyaltyActivity.mainbundle)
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
                    lp == "wallet_deep_link" ->{
                        // Both branches open the wallet screen; they differ only in the
                        // conditions.
                        if ("1" == preferences.getUserLoginStatus() && AppUtils.isLoyaltyEnabled(this)) {
                            showWalletNotification(this)
                    }else if(preferences.getLoyaltyOptInStatus() != "1" && AppUtils.hasInternetLoyalty(this)){
                            showWalletNotification(this)
                    }
                    preferences.clearDeeplinkKey()
                    }
                    lp == "tiers_deep_link" ->{
                        if ("1" == preferences.getUserLoginStatus() && AppUtils.isLoyaltyEnabled(this)) {
                            val preferences = Preferences(this)
                            val storeConfig = preferences.getStoreConfigData()
                            if (storeConfig?.getIsLoyaltyEnabled() == true) {
                                if (!preferences.isFOSLogin()!!) {
                                    // The rewards-level screen receives the saved current slab, or
                                    // "Bronze" when none is saved, together with the store's
                                    // initial loyalty points, which must be present because of the
                                    // !!.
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

    override fun onPause() {
        super.onPause()
        // Only the auto-slide timer is cancelled here; autoScrollTimer is not touched.
        bannerTimer?.cancel()

    }

    /**
     * Observers are wired here, after onCreate. The order is: init, navigator registration, the
     * home-navigation coordinator, the task results, and then every dashboard stream through
     * initDashboard.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.registerActivityObserver(this)
        observeWith(viewModel.homeNavigation, homeScreenCoordinator)
        observe(viewModel.taskResult) {
            TaskObserver(this)(it)
        }
        initDashboard()
    }

    override fun onRestart() {
        super.onRestart()
        // A cancelled Timer cannot be rescheduled, so after onPause the auto-slide needs the new
        // Timer that startAutoSlide creates.
        startAutoSlide()
    }

    /**
     * Reconciles the home with changes made on other screens. It finishes the screen after a FOS
     * logout. It shows the floating cart only for a stored, non-empty count other than "0". It
     * either refreshes the user state or reloads the cart and shopping list when their flags are
     * set. It also rebuilds the floating cart texts, may open the loyalty terms, and fetches FOS
     * tasks.
     */
    override fun onResume() {
        super.onResume()
        navigator.attachActivity(this)
        // finish only schedules the close, so the rest of onResume still runs after the flag is
        // reset.
        if (preferences.getLogoutFOS()!!) {
            finish()
            preferences.saveLogoutFOS(false)
        }
        if (preferences != null) {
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

        // When the home refresh flag is set, only the cold state and the city text are refreshed,
        // and the cart and search steps in the else branch are skipped on this resume.
        if (preferences.getDoRefreshHome()!!) {
            viewModel.updateUserColdState()
            viewModel.updateCityPinText()
            preferences.setDoRefreshHome(false)
        } else {
            clearSearch()
            // Any of the seven cart-changed flags reloads the cart details once, and six of those
            // flags are reset afterwards.
            if (preferences.getToUpdateHomeCartInfo()!! || preferences.getToUpdateCartInfo()!! || preferences.getToUpdateProductCartInfo()!! || preferences.getToUpdateNoResultCartInfo()!! || preferences.getToUpdateAlternateCartInfo()!! || preferences.getSmartlistAddedToCart()!! || preferences.getToUpdateOffersCartInfo()!!) {
                viewModel.getCartDetails()
                preferences.saveToUpdateCartInfo(false)
                preferences.saveToUpdateHomeCartInfo(false)
                preferences.saveToUpdateProductCartInfo(false)
                preferences.saveToUpdateNoResultCartInfo(false)
                preferences.saveToUpdateAlternateCartInfo(false)
                preferences.saveToUpdateOffersCartInfo(false)
            }
            if (preferences.getUpdateShoppingList()!!) {
                viewModel.loadShoppingList(ProductQueryType(sortType = PRODUCTSORT.BEST_SELLER_SORT_ASC, listType = "shoppingList"))
                preferences.setUpdateShoppingList(false)
            }
            if (preferences.getIsPlacedorderScreen()!!) {
                viewModel.onOrderPlaced()
                preferences.setPlacedorderScreen(false)
            }
            try {
                // The stored total is parsed only as a check. If it parses, the text comes from
                // the live cart through getCartTotalText. A null or non-numeric stored total
                // throws, and the catch shows the stored text as it is.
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
        // FOS logins fetch their tasks for the saved outlet id, or for "" when none is saved.
        if (preferences.isFOSLogin()) viewModel.fetchFosTasks(preferences.getOutletID() ?: "", "")
    }

    /**
     * Starts the hero banner auto-slide. A Timer thread posts showNextBanner to a Handler on the
     * calling thread's Looper, the first time after 500 ms and then every 3000 ms. It replaces the
     * reference in bannerTimer, which onPause cancels.
     */
    fun startAutoSlide() {
        val handler = Handler()
        val update = Runnable {
            showNextBanner()
        }

        bannerTimer = Timer()
        bannerTimer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 500, 3000)
    }

    /**
     * The smart list quick link walks the onboarding steps in order: the coach mark until it has
     * been shown, then the onboarding screen until that has been shown, then the smart list page
     * itself, which is also logged. Both registration links open the registration status.
     */
    override fun onQuickLinkClick(link: HomeQuickLinksAdapterNewUx.OrderStatus) {
        when (link) {
            HomeQuickLinksAdapterNewUx.OrderStatus.SMARTLIST -> {
                viewModel.trackSmartListSource("QuickLinks")
                if (!preferences.getSmartlistCoachMarkShown()!!) {
                    viewModel.openSmartListCoachmark()
                } else if(!preferences.getSmartlistOnboardingShown()!!) {
                    viewModel.navigate(viewModel.navigationEvents, BaseHomeScreenCoordinatorDestinations.SMARTLIST_ONBOARDING)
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

    /**
     * The registration status, with the customer's details fetched on the tap and handed on as DETAILS, as the
     * cart and the product page do (a partly registered retailer's home does not load them).
     */
    private fun openRegistrationStatus() = lifecycleScope.launch {
        viewModel.fetchUserDetails().fold({ null }, { it.data?.customer })?.let { navigateToRegistrationStatus(it) }
    }

    fun fetchProducts(type: ProductQueryType) {
        viewModel.openPlp(type, false, false)
    }

    /**
     * Reloads the list for the category; the last argument is -1.
     */
    fun reloadProducts(type: ProductQueryType, categoryId: Int) {
        // The -1 passed last: no sub-category picked.
        viewModel.fetchProductList(type, false, categoryId, -1)
    }

    /**
     * Posts openDeepLink to the main Looper one second later, whatever thread calls it. The bundle
     * is read when the post runs.
     */
    fun handleDelayedBundle(bundle: Bundle?) {
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            openDeepLink(bundle)
        }, 1000)
    }

    override fun onCategoryClick(categoryItem: CategoryItem) {
        viewModel.openCategory(categoryItem)
    }

    /** The market's product labels (badges, stock texts), read off the main thread. */
    private suspend fun readMarketSpecificData(activity: VNDashboardActivityNewUx) {
        activity.productLabels = MarketConstants.readProductLabels(activity)
    }

    /** Moves the hero banner pager one page on, back to the first after the last. */
    private fun showNextBanner() {
        // With no adapter or no pages it does nothing. Otherwise it wraps: with 3 pages the pager
        // goes 0, 1, 2, 0.
        val count = binding.imageStepper.adapter?.itemCount ?: 0
        if (count > 0) binding.imageStepper.currentItem = (binding.imageStepper.currentItem + 1) % count
    }

    /** Asks for the store's privacy policy while the retailer has not accepted it (the consent sheet shows it). */
    private fun setupHomeScreen() {
        // The CMS block is requested only while consent is not recorded and the store config
        // carries a policy version.
        val version = preferences.storeConfigData?.policyConsentAgreementVersion
        if (!preferences.isConsentAccepted && !version.isNullOrEmpty()) viewModel.getCmcBlock(version)
    }

    /** The policy sheet's accept goes to the server for the sheet's version (its page name). */
    override fun onAccepted(accepted: Boolean, pageName: String) {
        // A decline sends nothing. An accept records consent against the sheet's page name.
        if (accepted) viewModel.addPolicyConsent(pageName, "T&C Revision Re-Consent", 1)
    }

    /**
     * The policy is asked for as the review order's consent check asks it: unless the company has
     * no new policy version (isNewVersionForPolicyConsent false), its consent is taken back and the
     * policy asked for.
     */
    internal fun applyPolicyConsent(storeConfig: StoreConfigItems?, details: CustomerDetails) {
        // If the company has no details or no flag, the check reads null, which is not false, so
        // consent is reset. For example, an empty company_details list resets consent and asks for
        // the policy again.
        if (storeConfig != null && details.company_details?.firstOrNull()?.isNewVersionForPolicyConsent != false) {
            preferences.setConsentAccepted(false)
            setupHomeScreen()
        }
    }

    /** Back on the home, the search field is cleared. */
    private fun clearSearch() = baseBinding.incAppbar.autoCompleteText.setText("")

    /**
     * A banner's link data handed on to the product list page: a category link (`category?id=48`,
     * bare or as the link's default) opens that category's list, as a category tile does; a
     * shopping list link opens the outlet's list (the smart list page's favourites).
     */
    private fun openDeepLink(bundle: Bundle?) {
        // Example: "category?id=7" with no parsed category gives "7" and reloads category 7. A
        // link without "id=" gives "", which falls through to a product search with the parsed
        // search term, or "". Everything after "id=" is kept, so "id=7&x=1" makes toInt throw.
        val url = bundle?.getString("url_banner").orEmpty()
        val data = viewModel.parseBannerUrl(url)
        // Shopping-list banners open the smart list page as FAVOURITE and skip the category and
        // search steps.
        if (data.type.equals("shoppingList", true)) return dispatchHomeEvent(HomeScreenEvent.FAVOURITE)
        val link = data.default.takeUnless { it.isNullOrEmpty() } ?: url
        val categoryId = data.category.takeUnless { it.isNullOrEmpty() }
            ?: link.takeIf { it.startsWith("category") }?.substringAfter("id=", "")
        if (!categoryId.isNullOrEmpty()) {
            reloadProducts(ProductQueryType(sortType = PRODUCTSORT.EMPTY_SORT, filteredData = hashMapOf(
                PRODUCTFILTER.CATEGORY_ID to FilterData(idValue = ListUtils.singletonList(categoryId)))), categoryId.toInt())
        } else viewModel.openPlp(ProductQueryType(searchString = data.search.orEmpty()), false, false)
    }

    /** The offer's message in a dialog, shown once. */
    private fun showDialogPlaceholder() {
        // An OK-only dialog showing the offer message. onCreate sets the hidden flag right after
        // showing it, so it appears once.
        androidx.appcompat.app.AlertDialog.Builder(this).setMessage(binding.offerMessage.text).setPositiveButton(android.R.string.ok, null).show()
    }

    /** Closes the loyalty terms dialog shown by [initPolicyObserver]. */
    private fun dismissTransparentDialog() =
        (supportFragmentManager.findFragmentByTag("privacy") as? androidx.fragment.app.DialogFragment)?.dismiss()

    /** Shows the cart's line count [count] on the floating cart. */
    fun handleLoyaltyJsonObject(response: LoyaltyCustomerResponse?) {
        // A "false" success flag or no customer leaves the saved points as they were.
        if (response?.customerResponseData?.response?.status?.success == "false") return
        // Only the first customer's loyaltyPoints are kept, saved as text through toString.
        response?.customerResponseData?.response?.customers?.customer?.firstOrNull()?.loyaltyPoints?.let {
            preferences.saveYourGroPoints(it.toString())
        }
    }

    /**
     * A null message falls back to the generic something_went_wrong text; the two handlers below
     * do the same.
     */
    fun handleCustomerDetailsFailure(message: String?) = showShortToast(message ?: getString(R.string.something_went_wrong))

    fun handleCustomerDetailsError(message: String?) = showShortToast(message ?: getString(R.string.something_went_wrong))

    fun handleCartProductsInfoError(message: String?) = showShortToast(message ?: getString(R.string.something_went_wrong))

    /**
     * Cart update errors fall back to the more specific added_items_cart_error_str text.
     */
    fun handleUpdateCartProductsInfoError(message: String?) = showShortToast(message ?: getString(R.string.added_items_cart_error_str))

    /**
     * A failure without a message is passed to handleAddToCartError with the add_tocart_error
     * text, so both paths show their message the same way.
     */
    suspend fun handleAddToCartFailure(message: String?) = handleAddToCartError(message ?: getString(R.string.add_tocart_error))

    /** The cart's products mark the rails' cards that are in the cart. */
    fun handleCartProductsList(response: CartDetailsResponse) {
        // Stores the new cart before refreshing, because both helpers read cartDetails.
        // homeCartData is kept in step for the review screen.
        cartDetails = response
        homeCartData = response
        // Both refreshes run row by row, with false: first the recommendation rail, then the
        // section adapters.
        refreshCartIndicators(this, false)
        refreshSectionAdapters(this, false)
    }

    fun handleCartProductsCount(count: Int) {
        // The count is saved as text so that onResume can rebuild the floating cart from
        // preferences alone.
        preferences.saveCartItemsCount(count.toString())
        updateCartCount(count.toString())
    }

    fun handleCartProductsTotal(total: Double) {
        // The saved total is Double.toString, for example 125000.0 becomes "125000.0", which
        // onResume's toFloat check accepts.
        preferences.saveCartTotal(total.toString())
        binding.fabCart.fabCartTotal.text = MarketConstants.formatPrice(total)
    }

    fun handleShowProgressBar(show: Boolean) {
        // The progress overlay follows the view model's flag directly.
        binding.progressLayout.progressView.isVisible = show
    }

    /**
     * Example: "3" shows "( 3 " + the fab_cart_items text + " )" and keeps the cart visible; only
     * exactly "0" hides it.
     */
    override fun updateCartCount(count: String) {
        binding.fabCart.fabCartItems.text = "( " + count + " " + getString(R.string.fab_cart_items) + " )"
        binding.fabCart.fabCartContainer.visibility = if (count != "0") View.VISIBLE else View.GONE
    }

    /** Whether the signed-in outlet takes part in the loyalty programme. */
    var isLoyaltyUser = false

    /** The name of the product last sent to the cart, for the confirmation toast. */
    var cartItemName: String? = ""

    /** Which home sections and banners the retailer has scrolled into view. */
    var isImageStepperViewed = false
    var isBannerLoading = false
    var isHighMarginViewed = false
    var isAvailableNowViewed = false
    var isBestSellerViewed = false
    var isNewArrivalViewed = false
    var isRecentlyPurchasedViewed = false
    var isMainBannerViewed = false
    var isBanner1Viewed = false
    var isBanner2Viewed = false
    var isBanner3Viewed = false
    var isBanner4Viewed = false
    var isBanner5Viewed = false
    var isBanner6Viewed = false

    /** The new arrivals as the search service returned them. */
    var productsListSecondary: List<Products> = ArrayList()
}
