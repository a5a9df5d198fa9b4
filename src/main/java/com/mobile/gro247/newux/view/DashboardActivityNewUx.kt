/*
 * Runs the home dashboard screen. onCreate refuses rooted devices; otherwise it resets the version
 * fields, starts the view model's loads and routes any stored deep link. onPostCreate connects
 * navigation and calls initDashboard, which sets up each section's header, view-more action and
 * observers. View-model emissions build the ProductListAdapter and RecommendationAdapter
 * instances, and cartDetails, items and addToCartItems hold the shared cart state that
 * updateCartAdapters and the companion refresh helpers push into those adapters. Taps arrive at
 * onItemAction, onBannerSelected and onQuickLinkClick, while a Timer runs logSectionImpressions,
 * which logs each section's impressions at most once.
 */
package com.mobile.gro247.newux.view

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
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
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DotIndicatorBinding
import app.binding.HomeScreenBinding
import app.binding.HomeScreenBinding2
import app.binding.ProductSectionBinding
import app.cart.ui.ProductListAdapter
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import callbacks.ItemCallbacks
import callbacks.ScrollListener
import cart.CartAdapter
import click.ProductClickAdapter
import coil.ImageLoader
import com.google.gson.Gson
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.BuildConfigConstants
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.BaseHomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.DashboardHomeScreenCoordinator
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.model.cart.AddTOCartItems
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.device.DeviceDetails
import com.mobile.gro247.model.login.CustomerDetails
import com.mobile.gro247.model.marketconfig.MaintenanceApiResponse
import com.mobile.gro247.model.order.CustomerOrdersItem
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.StoreConfigItems
import com.mobile.gro247.model.promotion.banner.BannerURLData
import com.mobile.gro247.model.promotion.banner.HeroBannersData
import com.mobile.gro247.model.promotion.banner.StaticBannerItems
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller
import com.mobile.gro247.model.promotion.topbrands.Brands
import com.mobile.gro247.model.promotion.topseller.GetTopSeller
import com.mobile.gro247.model.smartlist.Recommendations
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.newux.view.home.AutoScrollTask
import com.mobile.gro247.newux.view.home.OrderStatusScrollListener
import com.mobile.gro247.newux.view.home.adapter.HomeOrderStatusHistoryAdapterNewUx
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx
import com.mobile.gro247.newux.view.home.adapter.HomeQuickLinksAdapterNewUx.OrderStatus
import com.mobile.gro247.newux.view.loyalty.LoyaltyRewardLevelActivity
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX
import com.mobile.gro247.newux.view.smartlist.view.SmartListHeaderActivity
import com.mobile.gro247.newux.viewmodel.DashboardViewModel
import com.mobile.gro247.utility.AppConstants
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.GravitySnapHelper
import com.mobile.gro247.utility.ProminentLayoutManager
import com.mobile.gro247.utility.StoreConfigUtils
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.createHorizontalLayoutManager
import com.mobile.gro247.utility.dimenToPx
import com.mobile.gro247.utility.getDimensionOffset
import com.mobile.gro247.utility.gone
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.isSmartListEnabled
import com.mobile.gro247.utility.makeGone
import com.mobile.gro247.utility.makeVisible
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.AppUtils2.setGoneAll
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.visible
import com.mobile.gro247.utility.show
import com.mobile.gro247.utility.hide
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.BrandAdapter
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import com.mobile.gro247.view.home.adapter.ShopBySellerAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import component.HomeComponent
import emptystate.EmptyStateAdapter
import home.BannerAdapter
import homeadapter.CategoryProductAdapter
import homeadapter.QuickLinksAdapter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ItemAdapter
import listeners.ProductAdapter
import listeners.RecommendationAdapter
import listing.RecommendationListAdapter
import listings.ListingsAdapter
import base.ListUtils
import app.logging.ErrorLogger
import logging.Logger
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements
import products.ProductSection
import utils.toSingleItemList

/**
 * Implements many adapter and fragment listener interfaces so that every home list can report back
 * to this one activity. The listener methods it overrides here include onItemAction,
 * onQuickLinkClick, onCategoryClick, onBannerSelected and onPolicyAccepted.
 */
class DashboardActivityNewUx :
    BaseHomeScreenNewUx(),
    ItemActionCallback<Any, HomeScreenEvent>,
    HomeSectionAdapter.HomeSectionListener,
    CategoryAdapter.CategoryClickListener,
    BannerPagerAdapter.BannerListener,
    HomeQuickLinksAdapterNewUx.QuickLinkClickListener,
    RecommendationAdapter.ItemListener,
    RecommendationListAdapter.ProductListener,
    ProductAdapter.ItemListener,
    PolicyContentFragment.AcceptListener,
    RecommendationAdapter.ProductListener,
    ProductClickAdapter.ProductListener,
    ItemAdapter.ItemListener,
    ProductSection.ProductListener,
    ProductAdapter.ProductListener,
    HomeQuickLinksAdapterNewUx.QuickLinkListener,
    QuickLinksAdapter.QuickLinkListener,
    CategoryProductAdapter.ProductListener,
    BannerAdapter.BannerListener,
    EmptyStateAdapter.ProductListener,
    CartAdapter.ItemListener,
    ProductListAdapter.ItemListener,
    ProductListAdapter.ProductListener,
    QuickLinksAdapter.QuickLinkClickListener2,
    ItemCallbacks.ItemListener,
    PolicyContentFragment.PolicyContentListener,
    RecommendationAdapter.RecommendationListener {

    /**
     * These static helpers take the activity as a parameter and read its binding and public
     * fields, so they can only run after onCreate has inflated binding.
     */
    companion object {
		/**
		 * Builds a plain explicit intent with no extras or flags. getIntent, createIntent and
		 * IntentFactory.createIntent all build the same intent.
		 */
		fun newIntent(context: Context): Intent {
			return Intent(context, DashboardActivityNewUx::class.java)
		}

		/**
		 * Stacks the home sections in the A order by tying each listed view's top to the bottom of
		 * the view before it. The first entry, incOfferLayout, keeps whatever top constraint it
		 * already had. This order uses the guest best-seller block and has no available-now or
		 * recently-purchased slot, so those views keep their layout constraints.
		 */
		fun applyConstraintsVariantA(activity: DashboardActivityNewUx) {
			
			/*To initiate section layout ids in correct order*/
			
			val binding = (activity.binding)
			val constraintLayout = binding.clParentLayout
			val constraintSet = ConstraintSet()
			// clone copies the layout's current constraints. Views left out of desiredOrder
			// therefore stay where they are, and only the top edges set below are rewired.
			constraintSet.clone(constraintLayout)
			val desiredOrder = arrayOf(
				R.id.incOfferLayout,
				R.id.incHighMarginLayout,
				R.id.incShopByCategoryLayout,
				R.id.wVBanner,
				R.id.incBestSellerProductLayoutGuest,
				R.id.incBrandLayout,
				R.id.wvBanner1,
				R.id.incRecommendedLayout,
				R.id.wvBanner2,
				R.id.incNewArrivalLayout,
				R.id.incShopByBrandLayout,
			)
			val isPhFlavor = "viup" == "ph"
			// Worked case: at i = 2 the category block's top is connected to the high-margin
			// block's bottom. i = 0 is skipped because the first entry has no predecessor.
			for (i in desiredOrder.indices) {
				val currentId = desiredOrder[i]
				if (i > 0) {
					val previousId = desiredOrder[i - 1]
					constraintSet.connect(
						currentId, ConstraintSet.TOP, previousId, ConstraintSet.BOTTOM
					)
				}
			}
			// Nothing moves until applyTo writes the edited set back into clParentLayout.
			constraintSet.applyTo(constraintLayout)
			
		}

		/**
		 * Uses the same chaining in the B order. It adds available-now, the non-guest best-seller
		 * block and recently-purchased, and moves the category block after best sellers.
		 */
		fun applyConstraintsVariantB(activity: DashboardActivityNewUx) {
			
			/*To initiate section layout ids in correct order*/
			
			val binding = (activity.binding)
			val constraintLayout = binding.clParentLayout
			val constraintSet = ConstraintSet()
			constraintSet.clone(constraintLayout)
			val desiredOrder = arrayOf(
				R.id.incOfferLayout,
				R.id.incHighMarginLayout,
				R.id.wVBanner,
				R.id.incAvailableNowLayout,
				R.id.incBestSellerProductLayout,
				R.id.incShopByCategoryLayout,
				R.id.wvBanner1,
				R.id.incRecommendedLayout,
				R.id.incBrandLayout,
				R.id.wvBanner2,
				R.id.incNewArrivalLayout,
				R.id.incRecentlyPurchased,
				R.id.incShopByBrandLayout,
			)
			val isPhFlavor = "viup" == "ph"
			for (i in desiredOrder.indices) {
				val currentId = desiredOrder[i]
				if (i > 0) {
					val previousId = desiredOrder[i - 1]
					constraintSet.connect(
						currentId, ConstraintSet.TOP, previousId, ConstraintSet.BOTTOM
					)
				}
			}
			constraintSet.applyTo(constraintLayout)
			
		}

        /**
         * Resyncs activity.cartAdapter, the RecommendationAdapter built in initRecommended, with
         * the activity's cart state. A null adapter or null cartDetails makes run yield null, and
         * the ?: return then leaves the function. With refresh true the whole list is redrawn.
         * Otherwise single rows are redrawn: for each cart line, the row whose sku matches
         * ignoring case (plus every other row while AppSettings.appBuildName is non-null), then
         * each row matching an added-to-cart sku, and finally the whole list when the cart has no
         * lines.
         */
        fun refreshCartItemsAdapter(activity: DashboardActivityNewUx, refresh: Boolean) {
            arrayOf(activity.cartAdapter).forEach { it?.run {
                activity?.cartDetails?.let {
                    // updateCartLists receives the cart response plus the item and added-to-cart
                    // lists, with null lists replaced by empty ones.
                    updateCartLists(it, activity.items ?: arrayListOf(), activity.addToCartItems ?: arrayListOf())
                    if (refresh) {
                        notifyDataSetChanged()
                    } else {
                        // p is the adapter's own recommendations list, so every index passed to
                        // notifyItemChanged is a position in that adapter.
                        val p = recommendations
                        // Example: a cart with two lines and five rows runs the inner body ten
                        // times. While appBuildName is non-null (onCreate sets it to an empty
                        // string), each pass notifies its row, so every row is notified twice.
                        if (activity?.cartDetails?.data?.customerCart?.items != null && activity?.cartDetails?.data?.customerCart?.items!!.size > 0) {
                            activity?.cartDetails?.data?.customerCart?.items!!.forEach { max ->
                                p.forEachIndexed { index, shimmer ->
                                    if (shimmer?.sku.equals(
                                            max?.product?.sku,
                                            ignoreCase = true
                                        )
                                    ) {
                                        onUomSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildName
                                        )
                                        notifyItemChanged(index)
                                    } else if (AppSettings.appBuildName != null) {
                                        onUomSelected(
                                            AppSettings.appVersionName,
                                            AppSettings.appBuildName
                                        )
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                        // Added-to-cart rows match only when both skus are non-null and equal
                        // ignoring case.
                        activity.addToCartItems?.forEach { customerCartItem ->
                            p.forEachIndexed { index, recommendations ->
                                if ( customerCartItem?.product?.sku != null && recommendations?.sku != null && recommendations.sku.equals(customerCartItem?.product?.sku, ignoreCase = true)) {
                                    onUomSelected(
                                        AppSettings.appVersionName,
                                        AppSettings.appBuildName
                                    )
                                    notifyItemChanged(index)
                                }
                            }
                        }
                        // An empty or missing cart gets a full redraw, because the cart-line loop
                        // above did not run.
                        if (activity?.cartDetails?.data?.customerCart?.items == null || activity?.cartDetails?.data?.customerCart?.items!!.size <= 0)
                        {
                            onUomSelected(
                                AppSettings.appVersionName,
                                AppSettings.appBuildName
                            )
                            notifyDataSetChanged()
                        }
                    }
                }
            } ?: return
            }
        }

    /**
     * Does the same resync as refreshCartItemsAdapter, applied to the RecommendationAdapter held
     * in quickLinksListener.
     */
    fun refreshRecommendationsAdapter(activity: DashboardActivityNewUx, refresh: Boolean) {
        arrayOf(activity.quickLinksListener).forEach { it?.run {
            activity?.cartDetails?.let {
                updateCartLists(it, activity?.items ?: arrayListOf(), activity.addToCartItems ?: arrayListOf())
                if(refresh) {
                    notifyDataSetChanged()
                } else {
                    val p = recommendations
                    if(activity?.cartDetails?.data?.customerCart?.items != null && activity?.cartDetails?.data?.customerCart?.items!!.size>0) {
                        activity?.cartDetails?.data?.customerCart?.items!!.forEach { max ->
                            p.forEachIndexed { index, shimmer ->
                                if (shimmer?.sku.equals(
                                        max?.product?.sku,
                                        ignoreCase = true
                                    )
                                ) {
                                    onUomSelected(
                                        AppSettings.appVersionName,
                                        AppSettings.appBuildName
                                    )
                                    notifyItemChanged(index)
                                } else if (AppSettings.appBuildName != null) {
                                    onUomSelected(
                                        AppSettings.appVersionName,
                                        AppSettings.appBuildName
                                    )
                                    notifyItemChanged(index)
                                }
                            }
                        }
                    }
                    activity.addToCartItems?.forEach { customerCartItem ->
                        p.forEachIndexed { index, recommendations ->
                            if (customerCartItem?.product?.sku != null && recommendations?.sku != null && recommendations.sku.equals(customerCartItem?.product?.sku, ignoreCase = true)) {
                                onUomSelected(
                                    AppSettings.appVersionName,
                                    AppSettings.appBuildName
                                )
                                notifyItemChanged(index)
                            }
                        }
                    }
                    if (activity?.cartDetails?.data?.customerCart?.items == null || activity?.cartDetails?.data?.customerCart?.items!!.size <= 0) {
                        onUomSelected(
                            AppSettings.appVersionName,
                            AppSettings.appBuildName
                        )
                        notifyDataSetChanged()
                    }
                }
            }
        } ?: return
        }
    }

    /**
     * Does the same resync for the ProductAdapter fields loadingHandler and secondLoyaltyListener.
     * It calls updateCartData and onUnitSelected instead of updateCartLists and onUomSelected, and
     * matches against each adapter's product list. The third array slot is null and is skipped by
     * it?.run. When cartDetails is null, the ?: return on let leaves the function at the first
     * non-null adapter.
     */
    fun refreshProductListAdapters(activity: DashboardActivityNewUx, refresh: Boolean) {
        arrayOf(activity.loadingHandler, activity.secondLoyaltyListener, null).forEach { it?.run {
            activity?.cartDetails?.let {
                updateCartData(it, activity.items ?: arrayListOf(), activity.addToCartItems ?: arrayListOf())
                if(refresh)  {
                    notifyDataSetChanged()
                } else {
                    val p = product
                    if(activity?.cartDetails?.data?.customerCart?.items != null && activity?.cartDetails?.data?.customerCart?.items!!.size>0) {
                        activity?.cartDetails?.data?.customerCart?.items!!.forEach { customerCartItem ->
                            p.forEachIndexed { index, shimmer ->
                                if (shimmer?.sku.equals(
                                        customerCartItem?.product?.sku,
                                        ignoreCase = true
                                    )
                                ) {
                                    onUnitSelected(
                                        AppSettings.appVersionName,
                                        AppSettings.appBuildName
                                    )
                                    notifyItemChanged(index)
                                } else if (AppSettings.appBuildName != null) {
                                    onUnitSelected(
                                        AppSettings.appVersionName,
                                        AppSettings.appBuildName
                                    )
                                    notifyItemChanged(index)
                                }
                            }
                        }
                    }
                    activity.addToCartItems?.forEach { customerCartItem ->
                        p.forEachIndexed { index, recommendations ->
                            if (customerCartItem?.product?.sku != null && recommendations?.sku != null && recommendations.sku.equals(customerCartItem?.product?.sku, ignoreCase = true)) {
                                onUnitSelected(
                                    AppSettings.appVersionName,
                                    AppSettings.appBuildName
                                )
                                notifyItemChanged(index)
                            }
                        }
                    }
                    if (activity?.cartDetails?.data?.customerCart?.items == null || activity?.cartDetails?.data?.customerCart?.items!!.size <= 0) {
                        onUnitSelected(
                            AppSettings.appVersionName,
                            AppSettings.appBuildName
                        )
                        notifyDataSetChanged()
                    }
                }
            } ?: return
        }
        }
    }

        /**
         * Builds the same intent as newIntent.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, DashboardActivityNewUx::class.java)
        }

        /**
         * Shows offerContainer, then fills it by user state in this order. Retailers without
         * orders (partly registered, incomplete registration, or logged in with an orderCount of
         * zero or less) get the no-orders title and a start-exploring button. Guests and
         * unregistered users get the guest title and a register button. Logged-in users with
         * orders get the container hidden again. Any other state, null included, falls to the
         * guest content.
         */
        fun applyOfferBanner(ux: DashboardActivityNewUx, currentState: UserColdState?) {
            ux.binding.offerContainer.visibility = View.VISIBLE
            val isGuest = (currentState == UserColdState.GUESTUSER
                    || currentState == UserColdState.UNREGISTERUSER)
            // customerDetails must already be loaded for a logged-in user to count as no-order or
            // regular. While it is null, a logged-in user matches neither flag and ends in the
            // final branch.
            val isNoOrderUser = (currentState == UserColdState.PARTIALLY_REGISTER
                    || currentState == UserColdState.PATIALLY_UNCOMPLETE_REGISTATION
                    || ((currentState == UserColdState.LOGGEDINUSE) && ux.customerDetails != null && (ux.customerDetails!!.orderCount!! <= 0)))
            val isRegularUser = (currentState == UserColdState.LOGGEDINUSE) && ux.customerDetails != null && (ux.customerDetails!!.orderCount!! > 0)

            if (isNoOrderUser) {
                var stringOfferTitle = ux.getString(R.string.home_offer_title_no_orders)

                val spannable = SpannableString(stringOfferTitle)
                // Only the title's first line turns white, because the span runs from 0 to the
                // first line break. The title string must therefore contain a line break: without
                // one, indexOf gives -1 and setSpan throws.
                val end = spannable.indexOf("\n")
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ux.binding.offerTitle.text = spannable
                var stringOffer = ux.getString(R.string.home_offer_msg_no_orders)
                ux.binding.offerMessage.text = stringOffer

                ux.binding.offerButton.text = ux.getString(R.string.start_exploring)
                // The button goes through onExploreToday, which opens the address screen via
                // navigator.
                ux.binding.offerButton.setOnClickListener {
                    ux.onExploreToday()
                }

            } else if (isGuest) {
                val spannable =
                    SpannableString(ux.getString(R.string.smartlist_home_offer_title_guest))
                val end = spannable.indexOf("\n")
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ux.binding.offerTitle.text = spannable
                ux.binding.offerMessage.text =
                    ux.getString(R.string.smartlist_home_offer_msg_guest)


                ux.binding.offerButton.text = ux.getString(R.string.register_home)
                // Register goes through goToSignUp, which opens the registration screen.
                ux.binding.offerButton.setOnClickListener {
                    ux.goToSignUp()
                }
            } else if (isRegularUser) {
                ux.binding.offerContainer.visibility = View.GONE
            } else {
                // Any other state gets the guest offer
                val spannable =
                    SpannableString(ux.getString(R.string.smartlist_home_offer_title_guest))
                val end = spannable.indexOf("\n")
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ux.binding.offerTitle.text = spannable
                ux.binding.offerMessage.text =
                    ux.getString(R.string.smartlist_home_offer_msg_guest)

                ux.binding.offerButton.text = ux.getString(R.string.register_home)
                ux.binding.offerButton.setOnClickListener {
                    ux.goToSignUp()
                }
            }
        }

        /**
         * Expression-bodied equivalent of newIntent.
         */
        fun createIntent(context: Context): Intent = Intent(context, DashboardActivityNewUx::class.java)

        /**
         * A single IntentFactory instance shared by all callers.
         */
        val INTENT_FACTORY = IntentFactory()
    }

	var categoryIndex = 0

	var brandIndex = 0

	var sellerIndex = 0

	var productIndex = 0

	var recommendationIndex = 0

	var newArrivalIndex = 0

	var recentIndex = 0

	var bannerIndex = 0

	/**
	 * Injected factory that viewModelDelegate passes to ViewModelProvider. It must be set before
	 * viewModel is first read.
	 */
	@Inject

	lateinit var factory: ViewModelFactory

	lateinit var navigator2: Navigator

	/**
	 * Receives homeNavigation events once onPostCreate calls observeWith, so it must be assigned
	 * before then.
	 */
	lateinit var homeScreenCoordinator: DashboardHomeScreenCoordinator

	/**
	 * The Coil loader that loadBanner passes to AppUtils.loadImage.
	 */
	lateinit var imageLoader: ImageLoader

	/**
	 * Assigned at the very start of onCreate. Every section helper and every companion function
	 * reaches the layout through it.
	 */
	lateinit var binding: HomeScreenBinding2

	var cartLoaded = false

    /**
     * The latest cart response. updateCartAdapters and the companion refresh helpers skip their
     * work while it is null. It is also handed to the adapters built in initRecentlyPurchased and
     * initRecommended.
     */
    var cartDetails: CartDetailsResponse?=null

	/**
	 * Scratch width reused while dots are built in setupPageIndicators and initOrderHistory. Each
	 * dot reads it right after it is set.
	 */
	var indicatorWidth: Int = 0

	var customerDetails: CustomerDetails? = null

	/**
	 * Filled by readMarketSpecificData on the IO dispatcher and passed to the product and
	 * recommendation adapters as labels.
	 */
	var productLabels: ProductLabels? = null

	var bestSellerAdapter: ProductListAdapter? = null

	var availableNowAdapter: ProductListAdapter? = null

	/**
	 * Built in initRecentlyPurchased. updateCartAdapters walks it together with bestSellerAdapter,
	 * secondaryAdapter, availableNowAdapter and highMarginAdapter.
	 */
	var recentlyPurchasedAdapter: ProductListAdapter? = null

	var contentAdded: Boolean = false

	var secondaryAdapter: ProductListAdapter? = null

	private var isGuest: Boolean = false

	var highMarginAdapter: ProductListAdapter? = null

	var autoScrollTimer: Timer? = null

	/**
	 * The impression timer from startAutoScroll. onPause cancels it and onRestart replaces it.
	 */
	private var bannerTimer: Timer? = null

	private var isLoggedIn: Boolean = false

	var hasLoaded: Boolean = false

	private var isSearching = false

	/**
	 * Marks the current carousel run. startBannerCarousel stores its position here, and the steps
	 * of any earlier run stop once this value changes.
	 */
	var bannerPosition = 0

	var bannersLoaded = false

	/**
	 * The RecommendationAdapter that refreshRecommendationsAdapter resyncs with the cart.
	 */
	var quickLinksListener: RecommendationAdapter? = null

	private var secondaryRecommendationAdapter: RecommendationAdapter? = null

	private var isVoiceActive = false

	private var isRegistered = false

	private var isDelivery = false

    /**
     * The recommended section's RecommendationAdapter. initRecommended assigns it and
     * refreshCartItemsAdapter resyncs it.
     */
    var cartAdapter: RecommendationAdapter?=null

	/**
	 * A ProductAdapter that refreshProductListAdapters resyncs, together with
	 * secondLoyaltyListener.
	 */
	var loadingHandler: ProductAdapter? = null

	var secondLoyaltyListener: ProductAdapter? = null

	private var policyInitialized = false

	var isOfferShown: Boolean = false

	private var isSmartlistLoaded = false

	private var isSessionExpired: Boolean = false

	var pendingRefresh = false

	private var isRecommendationsLoaded: Boolean = false

	private var isPolicyShown = false

	private var isNotificationsVisible = false

	private var isLocationSet = false

	private var categoryCount = 0

	private var brandCount = 0

	private var sellerCount = 0

	private var productCount = 0

	private var recommendationCount = 0

	private var newArrivalCount = 0

	private var recentCount = 0

	private var bannerCount = 0

	protected var suggestions: ArrayList<String> = arrayListOf()

	/**
	 * The item list handed to adapters along with the cart. Wherever it is passed on, null is
	 * replaced by an empty list.
	 */
	var items: ArrayList<Items>? = arrayListOf()

	private var searchQuery: String = ""

	/**
	 * Created on first access, so factory must already be injected by then. viewModel,
	 * dashboardViewModel and getViewModel all return this one instance.
	 */
	protected val viewModelDelegate: Lazy<DashboardViewModel> = lazy { ViewModelProvider(this@DashboardActivityNewUx, factory).get(DashboardViewModel::class.java) }

	override val viewModel: DashboardViewModel
		get() = viewModelDelegate.value

	private var cartProducts: List<Products>? = arrayListOf()

	private var suggestedItems: ArrayList<*>? = arrayListOf<Any>()

	var productItems: List<Items>? = arrayListOf()

	var recentProducts: List<Products>? = arrayListOf()

	/**
	 * The unfiltered recommended list from the latest response. logSectionImpressions logs it once
	 * recommendedReady is set.
	 */
	var recommendations: List<Recommendations> = arrayListOf()

    /**
     * Set only by the recently-purchased observer. logSectionImpressions checks isInitialized
     * before reading it.
     */
    lateinit var recentlyPurchasedItems:List<Items>

	/**
	 * logSectionImpressions passes this list with the best-seller event.
	 */
	var recommendations2: List<com.mobile.gro247.model.unbox.items.Recommendations>? =
		arrayListOf()

	var recommendations3: List<com.mobile.gro247.model.unbox.items.Recommendations>? =
		arrayListOf()

	private var banners: List<StaticBannerItems>? = arrayListOf()

	internal var pendingEvent: HomeScreenEvent? = HomeScreenEvent.NO_EVENT_DEFAULT

	private var logTag: String = DashboardActivityNewUx::class.java.name

    var pageTitle: String? = null

    /**
     * A second Preferences reference, used for the selected city, deep-link key, dialog flag,
     * seller id and store config. Being lateinit, it must be assigned before onCreate reaches
     * those reads.
     */
    lateinit var preferences2: Preferences

    /**
     * Lines added to the cart. The refresh helpers redraw any row whose sku matches one of them.
     */
    var addToCartItems: ArrayList<AddTOCartItems>? = null

    var parentActivity: DashboardActivityNewUx? = null

	/**
	 * Scroll listener that highlights the page dot of the first completely visible item. The
	 * list's tag must hold its dot row as a LinearLayout, and its layout manager must be a
	 * GridLayoutManager. Items per page come from the adapter type: 9 for brands, 8 for sellers, 1
	 * for order status and 4 otherwise.
	 */
	internal val eventHandler: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			super.onScrolled(recyclerView, dx, dy)
			val itemSpan: Int
			var indicatorView: ViewGroup?
			if (recyclerView.adapter is BrandAdapter) {
				itemSpan = 9
				indicatorView = recyclerView.tag as LinearLayout
			} else if (recyclerView.adapter is ShopBySellerAdapter) {
				itemSpan = 8
				indicatorView = recyclerView.tag as LinearLayout
			} else if (recyclerView.adapter is HomeOrderStatusHistoryAdapterNewUx) {
				indicatorView = recyclerView.tag as LinearLayout
				itemSpan = 1
			} else {
				itemSpan = 4
				indicatorView = null
			}
			val layoutManager = recyclerView.layoutManager as GridLayoutManager?
			val position = layoutManager?.findFirstCompletelyVisibleItemPosition()
			Logger.tag(logTag).log("position =$position")
			// Page from position: exact multiples divide evenly. Otherwise the integer quotient
			// plus 0.5 goes through kotlin.math.round, which rounds halves to even. With itemSpan
			// 4, position 8 gives 2, position 10 gives round(2.5) = 2, and position 13 gives
			// round(3.5) = 4. With itemSpan 1, every position is its own page.
			val pageIndex =  if (position!! % itemSpan == 0) {
				position / itemSpan
			} else {
				(round((position / itemSpan + 0.5F).toDouble())).toFloat().toInt()
			}
			val count = indicatorView!!.childCount
			if (count > 0) {
				var i = 0
				while (true) {
					val index = i
					if (pageIndex == index) {
						Logger.tag(logTag).log("Selected Pos =$pageIndex")
						// The selected dot gets the white drawable on order-status lists and navy
						// elsewhere. Its width is spacing_8, the same as an unselected dot, so
						// only the drawable tells them apart.
						indicatorView.getChildAt(i).findViewById<View>(R.id.viewIndicator)
							.setBackground(
								ResourcesCompat.getDrawable(
									resources,
									if (recyclerView.adapter is HomeOrderStatusHistoryAdapterNewUx) R.drawable.new_tab_indicator_selected_white else R.drawable.new_tab_indicator_selected_navy_blue,
									null
								)
							)
						indicatorView.getChildAt(i).setLayoutParams(
							(indicatorView.getChildAt(i)
								.getLayoutParams() as LinearLayout.LayoutParams).apply {
								width =
									AppUtils2.getDimensionOffset(
										this@DashboardActivityNewUx,
										R.dimen.spacing_8
									)
							})
					} else {
						Logger.tag(logTag).log("Unselected Pos =$pageIndex")
						indicatorView.getChildAt(i).findViewById<View>(R.id.viewIndicator)
							.setBackground(
								ResourcesCompat.getDrawable(
									resources,
									if (recyclerView.adapter is HomeOrderStatusHistoryAdapterNewUx) R.drawable.new_tab_indicator_unselected_faded_white else R.drawable.new_tab_indicator_unselected_faded_navy_blue,
									null
								)
							)
						indicatorView.getChildAt(i).setLayoutParams(
							(indicatorView.getChildAt(i)
								.getLayoutParams() as LinearLayout.LayoutParams).apply {
								width =
									AppUtils2.getDimensionOffset(
										this@DashboardActivityNewUx,
										R.dimen.spacing_8
									)
							})
					}
					// Each child is visited once and the method returns after the last. A
					// pageIndex past the last dot leaves every dot unselected.
					i++
					if (i >= count) {
						return
					}
				}
			}
		}
	}

    /**
     * An instance-based way to build the same intent as newIntent.
     */
    class IntentFactory {
        fun createIntent(context: Context) = Intent(context, DashboardActivityNewUx::class.java)
    }

    /**
     * Injected navigator used by view-more actions, banners and deep links. onPostCreate and
     * onResume attach this activity to it.
     */
    @Inject
    lateinit var navigator: Navigator

    private var categoryAdapter: CategoryAdapter? = null

    private var bannerPagerAdapter: BannerPagerAdapter? = null

    private var isDataLoaded: Boolean = false

    private var currentPageName: String? = null

    /**
     * Created along with the activity, so it is ready in onCreate, onResume and the policy
     * handlers.
     */
    override val preferences: Preferences = Preferences(this)

    /**
     * Pushes the current cart into the five product-list adapters and redraws them; the null slot
     * is skipped. true redraws each list whole. false redraws single rows: for each cart line, the
     * row with the same sku ignoring case (plus every other row while AppSettings.appBuildName is
     * non-null), then rows matching an added-to-cart sku, and the whole list when the cart has no
     * lines. A null cartDetails skips every adapter.
     */
    fun updateCartAdapters(boolean: Boolean) {
        val adapters = arrayOf(bestSellerAdapter, null, secondaryAdapter, recentlyPurchasedAdapter, availableNowAdapter, highMarginAdapter)
        for (adapter in adapters) {
            if (adapter == null) continue
            val response = cartDetails ?: continue
            adapter.updateCartData(response, items ?: arrayListOf(), addToCartItems ?: arrayListOf())
            if (boolean) {
                adapter.notifyDataSetChanged()
                continue
            }
            // products is the adapter's own list, so each index is a position in that adapter.
            val products = adapter.product
            if (cartDetails?.data?.customerCart?.items != null) {
                if (cartDetails?.data?.customerCart?.items!!.isNotEmpty()) {
                    val cartItems = cartDetails?.data?.customerCart?.items ?: return
                    for (cartItem in cartItems) {
                        products.forEachIndexed { index, item ->
                            if (item.sku.equals(cartItem?.product?.sku, true)) {
                                adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                                adapter.notifyItemChanged(index)
                            } else {
                                if (AppSettings.appBuildName != null) {
                                    adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
            // Added-to-cart rows are redrawn only when both skus are non-null and equal ignoring
            // case, so "ab12" matches "AB12".
            addToCartItems?.let { addedItems ->
                for (addedItem in addedItems) {
                    products.forEachIndexed { index, item ->
                        if (addedItem?.product?.sku != null && item.sku != null) {
                            if (item.sku.equals(addedItem?.product?.sku, true)) {
                                adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            // A cart with at least one line ends this adapter's work here. An empty or missing
            // cart falls through to a full redraw.
            if (cartDetails?.data?.customerCart?.items != null) {
                if (cartDetails?.data?.customerCart?.items!!.isNotEmpty()) {
                    continue
                }
            }
            adapter.onUomSelected(AppSettings.appVersionName, AppSettings.appBuildName)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the dot row for a paged list: one dot per page of maxProductSize items, with the
     * first dot selected. Example: 10 items at 4 per page leaves a remainder, so 10 / 4 + 1 = 3
     * dots; 8 items gives exactly 2; 0 items gives none. maxProductSize must be above zero,
     * because the modulo by zero throws.
     */
    internal fun setupPageIndicators(
        itemCount: Int,
        maxProductSize: Int,
        pager: LinearLayout
    ) {
        // Old dots are removed first, so calling this again with a new count does not stack a
        // second row.
        pager.removeAllViews()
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
                indicatorWidth = getDimensionOffset(R.dimen.spacing_8)
            } else {
                indicator.findViewById<View>(R.id.viewIndicator).background =
                    ResourcesCompat.getDrawable(resources, R.drawable.unselected_page_indicator, null)
                indicatorWidth = getDimensionOffset(R.dimen.spacing_8)
            }
            // Each dot's tag is its zero-based page index.
            indicator.tag = index
            val params: ViewGroup.MarginLayoutParams =
                LinearLayout.LayoutParams(indicatorWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Margins are in raw pixels, not dp, and the bottom margin is 0.
            params.setMargins(4, 4, 4, 0)
            indicator.layoutParams = params
            pager.addView(indicator)
        }
    }

    /**
     * Loads a non-guest home. It hides the guest best-seller, order-status and recently-purchased
     * blocks, prepares the best-seller block, then asks the view model for the dashboard and for
     * best sellers.
     */
    internal fun loadDashboardData() {
        binding.incBestSellerProductLayoutGuest.root.setGone()
        binding.incOrderStatusLayout.root.setGone()
        binding.incRecentlyPurchased.root.setGone()
        // The banner ids come from getHomeBannersForSeller, which reads preferences2's store
        // config.
        val banners = getHomeBannersForSeller()
        // initBestSeller runs before the requests, so its spinner and observers are already in
        // place when results arrive.
        initBestSeller(binding.incBestSellerProductLayout)
        getViewModel().loadDashboard()
        val viewModel: DashboardViewModel = getViewModel()
        // Best sellers are requested for the store's default category id, with the seller's banner
        // ids passed as an array.
        viewModel.loadBestSellers(StoreConfigUtils.getDefaultCategoryId(preferences), banners.toTypedArray())
    }

    /**
     * Builds the quick-link row from userState; every state starts with OFFERS and ends with
     * CATEGORIES. Logged-in retailers with orders add ORDERS, partly registered ones add
     * REGISTRATION_STATUS, and incomplete registrations add COMPLETE_REGISTRATION. SMARTLIST is
     * added for those three and for logged-in retailers without orders when isSmartListEnabled is
     * true. Guests and any other state get only OFFERS and CATEGORIES.
     */
    internal fun setupQuickLinks() {
        val statuses = arrayListOf<HomeQuickLinksAdapterNewUx.OrderStatus>()
        when (userState) {
            UserColdState.GUESTUSER -> {
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.CATEGORIES)
            }
            UserColdState.LOGGEDINUSE -> {
                // A null customerDetails sends a logged-in user to the no-orders list.
                if (customerDetails != null && customerDetails!!.orderCount > 0) {
                    statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.OFFERS)
                    statuses.add(HomeQuickLinksAdapterNewUx.OrderStatus.ORDERS)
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
        // The layout manager and adapter are both built from baseContext, and this activity is
        // passed as the adapter's listener.
        binding.quickLinksList.layoutManager = baseContext.createHorizontalLayoutManager()
        binding.quickLinksList.adapter = HomeQuickLinksAdapterNewUx(baseContext, statuses, this)
    }

    lateinit var cartDetailsResponse: CartDetailsResponse

    private val childCategoryIds: ArrayList<String> = arrayListOf()

    private var stateFlag: Boolean = false

    /**
     * Dispatches a tap by the event carried in payload. Product events open the detail screen and
     * log the click with a section label. Seller, top-seller and brand events open a filtered
     * product list, and category events load a category list and record the selection. LIVE_ORDERS
     * passes the order number to the view model, ORDER_STATUS is ignored, and unknown events are
     * only logged.
     */
    override fun onItemAction(
        position: Int,
        clickedItem: Any,
        payload: Any,
        selectedSku: String
    ) {
        // A payload that is not a HomeScreenEvent throws ClassCastException here.
        val action = payload as HomeScreenEvent
        // For every event, including ignored ones, the sku is stored in AppSettings and
        // selectedUom is reset to an empty string before dispatch.
        AppSettings.selectedSku = selectedSku
        AppSettings.selectedUom = ""
        when (action) {

            HomeScreenEvent.RECOMMENDED -> {
                openProductDetails(clickedItem, action)
                viewModel.trackProductClick(clickedItem, position, "Home|Recommended")
            }
            HomeScreenEvent.BESTSELLER->{
                openProductDetails(clickedItem, action)
                viewModel.trackProductClick(clickedItem, position, "Home|Best Seller")}
            HomeScreenEvent.RECENTLY_PURCHASED ->   {
                openProductDetails(clickedItem, action)
                viewModel.trackProductClick(clickedItem, position, "Home|Buy Again")}
            HomeScreenEvent.NEW_ARRIVAL ->   {
                openProductDetails(clickedItem, action)
                viewModel.trackProductClick(clickedItem, position, "Home|New Arrival")}
            HomeScreenEvent.OFFERS ->   {
                openProductDetails(clickedItem, action)
                viewModel.trackProductClick(clickedItem, position,  "Home|Today's deals")}
            HomeScreenEvent.HIGH_MARGIN ->   {
                openProductDetails(clickedItem, action)
                viewModel.trackProductClick(clickedItem, position, "Home|High Margin")}
            HomeScreenEvent.TRENDING ->   { openProductDetails(clickedItem, action)}
            HomeScreenEvent.SHOPBYSELLER -> {
                // The seller's title, not an id field, becomes the seller filter value. Results
                // are sorted by margin percentage, high to low.
                val sellerId = (clickedItem as GetShopbyseller).title.toString()
                fetchProducts(ProductQueryType(
                    sortType = PRODUCTSORT.MARGIN_PERCENTAGE_HIGH_TO_LOW,
                    filteredData = hashMapOf(
                        PRODUCTFILTER.UL_SELLER to FilterData(
                            idValue = sellerId.toSingleItemList()
                        )
                    )
                ))
            }
            HomeScreenEvent.SHOPBYCATEGORY -> {
                val category = clickedItem as CategoryItem
                // A leaf category (children null or empty) filters on its own id, while a parent
                // filters on all its direct children's ids. The label is custom_category_name when
                // the selected city is exactly "Hanoi", and name otherwise.
                if (category.children == null || category.children.isEmpty()) {
                    val isHanoi = preferences2.selectedCity == "Hanoi"
                    viewModel.updateSelectedCategoryId(clickedItem.id)
                    // The id goes through toInt and back, so "012" becomes "12" and a non-numeric
                    // id throws NumberFormatException. The same Int is passed as the category
                    // position.
                    loadProductList(ProductQueryType(sortType = PRODUCTSORT.EMPTY_SORT,
                        filteredData =  hashMapOf(
                            PRODUCTFILTER.CATEGORY_ID to FilterData(idValue =  clickedItem.id.toInt().toString().toSingleItemList(), fromValue = if (isHanoi) category.custom_category_name else category.name)
                        )), clickedItem.id.toInt())

                    // selectLeafCategory receives a copy of the category with the label chosen
                    // above, the child count as a string, an empty image for null, and false as
                    // the last argument.
                    viewModel.selectLeafCategory(
                        CategoryItem(
                            category.custom_category_name,
                            category.id,
                            category.level,
                            if (isHanoi) category.custom_category_name else category.name,
                            category.path,
                            category.children.size.toString(),
                            category.children,
                            category.image ?: "",
                            false
                        )
                    )

                }else {
                    // childCategoryIds is a shared field, so it is cleared on each parent tap to
                    // keep earlier children out of this filter. Example: children with ids "21"
                    // and "22" give the filter ["21", "22"].
                    childCategoryIds.clear()
                    category.children?.forEach {
                        childCategoryIds.add(it.id)
                    }
                    val isHanoi = preferences2.selectedCity == "Hanoi"
                    viewModel.updateSelectedCategoryId(clickedItem.id)
                    loadProductList(ProductQueryType(sortType = PRODUCTSORT.EMPTY_SORT,
                        filteredData =  hashMapOf(
                            PRODUCTFILTER.CATEGORY_ID to FilterData(idValue =  childCategoryIds, fromValue = if (isHanoi) category.custom_category_name else category.name)
                        )), clickedItem.id.toInt())
                    // The parent is recorded the same way as a leaf, through selectParentCategory.
                    viewModel.selectParentCategory(
                        CategoryItem(
                            category.custom_category_name,
                            category.id,
                            category.level,
                            if (isHanoi) category.custom_category_name else category.name,
                            category.path,
                            category.children.size.toString(),
                            category.children,
                            category.image ?: "",
                            false
                        )
                    )

                }
            }
            HomeScreenEvent.TOPSELLER -> {
                val item = clickedItem as GetTopSeller
                fetchProducts(ProductQueryType(
                    filteredData = hashMapOf(
                        PRODUCTFILTER.PRINCIPLE_NAME to FilterData(idValue = item.url.toSingleItemList())
                    )
                ))
            }
            HomeScreenEvent.TOPBRANDS -> {
                val item = clickedItem as Brands
                // Both literals are fixed and differ, so the brand filter is the name's first
                // space-separated word. "Alpha Foods" filters on "Alpha", and a one-word name
                // filters on itself.
                val brandNamePartialMatch =
                    if ("viup".equals("ph", ignoreCase = true)) item.name else item.name.split(" ")[0]
                fetchProducts(ProductQueryType(
                    sortType = PRODUCTSORT.EMPTY_SORT,
                    filteredData = hashMapOf(
                        PRODUCTFILTER.BRAND_NAME to FilterData(
                            idValue = brandNamePartialMatch.toSingleItemList()
                        )
                    )
                ))
            }
            HomeScreenEvent.SHOPBYBRAND -> {
                val item = clickedItem as Brands
                // Uses the same first-word brand match as TOPBRANDS.
                val brandNamePartialMatch =
                    if ("viup".equals("ph", ignoreCase = true)) item.name else item.name.split(" ")[0]
                fetchProducts(ProductQueryType(
                    sortType = PRODUCTSORT.EMPTY_SORT,
                    filteredData = hashMapOf(
                        PRODUCTFILTER.BRAND_NAME to FilterData(
                            idValue = brandNamePartialMatch.toSingleItemList()
                        )
                    )
                ))
            }
            HomeScreenEvent.AVAILABLENOW -> {
                openProductDetails(clickedItem, action)
                viewModel.trackProductClick(clickedItem, position, "Home|Now available")}
            // Order-status taps are accepted and do nothing.
            HomeScreenEvent.ORDER_STATUS -> {}
            HomeScreenEvent.LIVE_ORDERS -> {
                var item: CustomerOrdersItem = clickedItem as CustomerOrdersItem
                // Only the order number is passed on; nothing else from the order item is used
                // here.
                viewModel.handleLiveOrderClick(item.order_number)
            }
            else -> Logger.log("wrong item")
        }
    }

    /**
     * Formats the cart's grand total, using 0.0 when any link in the response chain is null.
     * cartDetailsResponse is lateinit and must be assigned before this runs, or
     * UninitializedPropertyAccessException is thrown.
     */
    fun formatGrandTotal(): String {
        val grandTotal =
            cartDetailsResponse.data
                ?.customerCart?.prices?.grand_total?.value
                ?: 0.0
        return MarketConstants.formatAmount(grandTotal)
    }

    /**
     * Returns the minutes from now until maintenance starts, with both times taken in GMT. After
     * its T is replaced by a space, the start string must read as yyyy-MM-dd HH:mm:ss; a null or
     * differently shaped value makes parse throw, and this method does not catch it. The division
     * truncates toward zero, so 150,000 ms ahead gives 2, and a start already past gives zero or a
     * negative count.
     */
    fun minutesUntilMaintenance(maintenanceApiResponse: MaintenanceApiResponse?): Long {
        var diff: Long = 0
        var minutes: Long = 0
        val startTime = maintenanceApiResponse
            ?.maintenanceModeStartTime?.replace("T", " ")
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("gmt"))
        calendar.timeZone = TimeZone.getTimeZone("gmt")
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val maintenanceStartTime: Date = dateFormat.parse(startTime)
        // Formatting and then reparsing the current time drops its milliseconds, so both sides are
        // compared at whole-second precision.
        val currentTime: Date = dateFormat.parse(dateFormat.format(calendar.time))
        diff = maintenanceStartTime.getTime() - currentTime.getTime()
        minutes = diff / 1000 / 60

        return minutes
    }

    var quickLinksAdapter: QuickLinksAdapter? = null

    val orderStatusScrollListener = OrderStatusScrollListener()

    /**
     * Returns the src of the last IMG whose class attribute is exactly "pagebuilder-mobile-only";
     * a second class on the tag stops the match. The link target is stored in img.tag. Null, empty
     * or failing input returns an empty string, and failures are logged.
     */
    fun parseBannerImageSrc(img: ImageView, htmlSource: String?): String {

        var src = ""

        try {

            if (htmlSource != null) {

                if (htmlSource.isNotEmpty()) {

                    val doc: Document = Jsoup.parse(htmlSource)
                    val elements: Elements = doc.getElementsByTag("IMG")
                    // Links are read by plain splitting on "<a", not through Jsoup. Each piece
                    // containing "href=" yields its first double-quoted value, and a later link
                    // overwrites an earlier one. Example: an anchor with href "/p?id=5" gives the
                    // piece ' href="/p?id=5"><img...', whose first quoted value is /p?id=5. An
                    // anchor with another quoted attribute before href yields that attribute
                    // instead.
                    val resultArray = htmlSource.split("<a")
                    var href = ""
                    for (i in resultArray.indices) {
                        if (resultArray[i].contains("href=")) {
                            href = resultArray[i].split("\"")[1]
                        }
                    }

                    for (i in 0 until elements.size) {
                        if ("pagebuilder-mobile-only" == elements[i].attr("class")) {
                            src = elements[i].attr("src")
                        }
                    }

                    // The tag becomes the href found, or an empty string when no piece has one.
                    img.tag = href
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e, toString(), " Empty banner response")

        }

        return src
    }

    /**
     * Collects the home banner ids of every website city whose vendor list holds this seller.
     * vendorIds is split on commas without trimming, so "7,9" matches seller "9" but "7, 9" does
     * not. Each matching city's homeBanners are split the same way and appended in store-config
     * order, duplicates included. A missing config gives an empty list.
     */
    fun getHomeBannersForSeller(): ArrayList<String> {

        val list: ArrayList<String> = arrayListOf()

        preferences2.storeConfigData?.website_cities?.forEach { item ->

            val sellerArray = arrayListOf<String>()

            val vendorList = item?.vendorIds?.split(",")
            // split always returns at least one element, so the else branch runs only when the
            // city or its vendorIds is null. equals on a null receiver is true only when the
            // seller id is null too.
            if (!vendorList.isNullOrEmpty()) {
                val available =
                    vendorList.firstOrNull { it == preferences2.getSellerID() }
                available?.let {
                    sellerArray.addAll(
                        item?.homeBanners?.split(",").orEmpty()
                    )
                }
            } else {
                if (item?.vendorIds.equals(preferences2.getSellerID())) {
                    sellerArray.addAll(
                        item?.homeBanners?.split(",").orEmpty()
                    )
                }
            }

            list.addAll(sellerArray)

            list.isEmpty()
        }

        return list
    }

    /**
     * Turns a product section into the best-seller block. It shows the block and sets a white
     * header and view-more on the primary-colour background, points view-more at the full
     * best-seller list, and keeps the spinner up until the view model reports best sellers or an
     * error. An error also hides the whole block.
     */
    fun initBestSeller(bestSeller: ProductSectionBinding) {

        showViews(bestSeller.root)

        // The two literals differ, so the header is best_seller_product. The content description
        // below picks the same string by the same test.
        if ("viup" == "th") {
            bestSeller.headerName.text = getString(R.string.best_sellers)
        } else {
            bestSeller.headerName.text = getString(R.string.best_seller_product)
        }

        bestSeller.headerName.setTextColor(getColor(R.color.white))
        bestSeller.viewMore.setTextColor(getColor(R.color.white))
        bestSeller.viewMore.compoundDrawableTintList = null
        bestSeller.viewMore.text = getString(R.string.view_more)
        bestSeller.viewMore.contentDescription = getString(
            R.string.view_all_contentdescription,
            getString(
                if ("viup".equals("th", true)) {
                    R.string.best_seller
                } else {
                    R.string.best_seller_product
                }
            )
        )

        bestSeller.viewMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_ux_arrow_white, 0
        )
        bestSeller.filterContainer.setBackgroundColor(getColor(R.color.new_colorPrimary))
        bestSeller.productList.setBackgroundColor(getColor(R.color.new_colorPrimary))

        // View-more opens the full list with fromViewAll set. That list is titled
        // best_seller_products, not the header string.
        bestSeller.viewMore.setOnClickListener {
            navigator.goToMaxListProductActivity(
                name = getString(R.string.best_seller_products),
                fromViewAll = true,
            )
        }

        bestSeller.progressIndicator.show()

        with(viewModel) {
            observe(bestSellerProducts) {
                bestSeller.progressIndicator.hide()
            }
            observe(bestSellerError) {
                bestSeller.progressIndicator.hide()
                bestSeller.root.makeGone()
            }
        }

    }

    /**
     * Only logged-in users get the order-status carousel; every other state hides it. An
     * orderHistory emission with orders picks the layout manager, attaches the adapter and builds
     * one dot per order. An empty list, or any orderStatusMessage emission, hides the block.
     */
    fun initOrderHistory() {
        if (userState == UserColdState.LOGGEDINUSE) {
            binding.incOrderStatusLayout.root.makeVisible()
            binding.incOrderStatusLayout.tvTitle.text = getString(R.string.belvaren_order_status)
            binding.incOrderStatusLayout.tvViewAll.visibility = View.GONE
            binding.incOrderStatusLayout.tvViewAll.setOnClickListener {
                navigator.openOrderHistory()
            }
            with(viewModel) {
                observe(orderHistory) { response ->
                    val orderItems = response.data.customerOrders?.items
                    if (!orderItems.isNullOrEmpty()) {
                        // More than one order uses ProminentLayoutManager; a single order gets a
                        // one-row horizontal grid.
                        if (orderItems.size > 1) {
                            binding.incOrderStatusLayout.rvOrderStatus.layoutManager =
                                ProminentLayoutManager(this@DashboardActivityNewUx)
                        } else {
                            binding.incOrderStatusLayout.rvOrderStatus.layoutManager =
                                GridLayoutManager(this@DashboardActivityNewUx, 1, RecyclerView.HORIZONTAL, false)
                        }
                        val orderStatusAdapter =
                            HomeOrderStatusHistoryAdapterNewUx(orderItems, this@DashboardActivityNewUx)
                        binding.incOrderStatusLayout.rvOrderStatus.adapter = orderStatusAdapter
                        val snapHelper = GravitySnapHelper(1)
                        // SnapHelper.attachToRecyclerView throws when the list already has an
                        // OnFlingListener, so later emissions skip attaching again.
                        if (binding.incOrderStatusLayout.rvOrderStatus.onFlingListener == null) {
                            snapHelper.attachToRecyclerView(binding.incOrderStatusLayout.rvOrderStatus)
                        }

                        // One dot per order, the first one shown as selected
                        val itemCount = orderStatusAdapter.itemCount
                        val indicatorLayout: ViewGroup = binding.incOrderStatusLayout.llIndicator
                        indicatorLayout.removeAllViews()
                        // Example: three orders give dots tagged 1, 2 and 3, and only dot 1 is
                        // drawn selected. These tags start at 1, unlike setupPageIndicators'
                        // zero-based tags.
                        for (i in 1..itemCount) {
                            val dot = DotIndicatorBinding.inflate(
                                LayoutInflater.from(this@DashboardActivityNewUx)
                            ).root
                            if (i == 1) {
                                dot.findViewById<View>(R.id.viewIndicator).background =
                                    ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.new_tab_indicator_selected_white,
                                        null
                                    )
                                indicatorWidth = dimenToPx(R.dimen.spacing_8)
                            } else {
                                dot.findViewById<View>(R.id.viewIndicator).background =
                                    ResourcesCompat.getDrawable(
                                        resources,
                                        R.drawable.new_tab_indicator_unselected_faded_white,
                                        null
                                    )
                                indicatorWidth = dimenToPx(R.dimen.spacing_8)
                            }
                            dot.tag = i
                            val params = LinearLayout.LayoutParams(
                                indicatorWidth,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(4, 4, 4, 0)
                            dot.layoutParams = params
                            indicatorLayout.addView(dot)
                        }

                        // The list's tag is set to the dot row so that scroll code can find the
                        // dots. eventHandler reads the tag this way and treats
                        // HomeOrderStatusHistoryAdapterNewUx lists as one item per page.
                        binding.incOrderStatusLayout.rvOrderStatus.addOnScrollListener(orderStatusScrollListener)
                        binding.incOrderStatusLayout.rvOrderStatus.tag = binding.incOrderStatusLayout.llIndicator
                    } else {
                        binding.incOrderStatusLayout.root.makeGone()
                    }
                }
                observe(orderStatusMessage) {
                    binding.incOrderStatusLayout.root.makeGone()
                }
            }
        } else {
            binding.incOrderStatusLayout.root.makeGone()
        }
    }

    var adapter3:  ProductListAdapter?=null

    var emptyStateAdapter: EmptyStateAdapter? = null

var quickLink:ProductAdapter? = null

    var productAdapter:ProductAdapter? = null

    var policyHandled = false

    var shouldShowExpKitDialog = false

    /**
     * Requests the policy page and, for each content emission while policyHandled is true, shows
     * it in a bottom sheet tagged "privacy"; dismissTransparentDialog finds it by that tag. The
     * stored loyalty policy date defaults to an empty string. An accept response records loyalty
     * consent and logs the consent state with source 7.
     */
    fun initPolicyObserver(storeItem: StoreConfigItems?, isFromInitial: Boolean, intialOpen: Boolean) {
        // The flag is true only when the store's IsLoyaltyOptOutEnabled is true; a null store item
        // or flag leaves it false.
        shouldShowExpKitDialog = storeItem?.IsLoyaltyOptOutEnabled == true
        policyHandled = true
        viewModel.fetchPolicyContent()
        val date : String = preferences.getLoyaltyPolicyDate() ?: ""

        observe(viewModel.policyContent) {
            // pageTitle keeps the CMS page title from the latest emission.
            pageTitle = it.data.cmsPage.title
            if (policyHandled) {
                val privacyBottomSheetFragment = PolicyContentFragment(it, isFromInitial, this, date, intialOpen, shouldShowExpKitDialog)
                privacyBottomSheetFragment.show(supportFragmentManager, "privacy")
            }

        }
        observe(viewModel.policyAcceptResponse) {
            preferences.setLoyaltyConsentAccepted(true)
            logConsentState(
                isConsentAccepted = preferences.isConsentAccepted,
                isLoyaltyConsentAccepted = preferences.isLoyaltyConsentAccepted,
                isLoyaltyIntroAccepted = preferences.isLoyaltyIntroAccepted,
                source = 7
            )

        }
    }

    /**
     * Sets up recently purchased for logged-in users and hides it for everyone else. Each emission
     * stops the spinner, stores the items for impression logging, and rebuilds
     * recentlyPurchasedAdapter with the current cart, labels and lists. It then attaches the
     * adapter and syncs cart state. An empty list or an error hides the section.
     */
    fun initRecentlyPurchased(){

        if(userState == UserColdState.LOGGEDINUSE) {
            showViews(binding.incRecentlyPurchased.root)
            // "th" builds title the section "buy again"
            if("viup" == "th") {
                binding.incRecentlyPurchased.tvTitle.text =
                    getString(R.string.buy_again)
            }
            else{
                binding.incRecentlyPurchased.tvTitle.text =
                    getString(R.string.recently_purchased)
            }
            binding.incRecentlyPurchased.container.setBackgroundColor(
                getColor(
                    R.color.white
                )
            )
            binding.incRecentlyPurchased.tvViewMore.text =
                getString(R.string.view_more)
            binding.incRecentlyPurchased.tvViewMore.contentDescription =
                getString(R.string.view_more,getString(R.string.recently_purchased))
            binding.incRecentlyPurchased.tvViewMore.setOnClickListener {
                navigator.showAllRecentlyOrderedProducts(this)
            }
            binding.incRecentlyPurchased.progressBar.show()
            binding.incRecentlyPurchased.tvViewMore.setVisible()
            observe(viewModel.recentlyPurchasedProducts) {
                binding.incRecentlyPurchased.progressBar.hide()
                // More than ten items only makes view-more visible, while ten or fewer only resets
                // its text. It was made visible above, so it shows in both cases.
                if (!(it != null && it.items != null && it.items.size > 10)) {
                    binding.incRecentlyPurchased.tvViewMore.text = getString(R.string.view_more)
                } else {
                    binding.incRecentlyPurchased.tvViewMore.visibility = View.VISIBLE
                }
                // Assigned before the adapter is built, which lets logSectionImpressions pass its
                // isInitialized check.
                recentlyPurchasedItems = it.items

                recentlyPurchasedAdapter = ProductListAdapter(
                    this,
                    it.items,
                    HomeScreenEvent.RECENTLY_PURCHASED,
                    this,
                    userColdState = userState,
                    cartDetails = cartDetails,
                    listener = this,
                    labels = productLabels,
                    shoppingListDataResponseList = ArrayList(productItems.orEmpty()),
                    addToCartSimpleProductsResponseList = addToCartItems ?: arrayListOf()
                )

                // For an empty list the adapter is still built and attached; only the section root
                // is hidden.
                if (it.items.isNullOrEmpty()) {
                    binding.incRecentlyPurchased.root.setGone()
                }

                binding.incRecentlyPurchased.rvProducts.layoutManager =
                    baseContext.createHorizontalLayoutManager()
                binding.incRecentlyPurchased.rvProducts.adapter = recentlyPurchasedAdapter
                // Runs after the adapter is attached, so the new rows get the current cart state.
                // With cartDetails still null, it changes nothing.
                updateCartAdapters(false)
            }

            observe(viewModel.recentlyPurchasedError){
                binding.incRecentlyPurchased.root.setGone()
            }
        }
        else{
            binding.incRecentlyPurchased.root.setGone()
        }
    }

    var primaryComponent: HomeComponent? = null

    var secondaryComponent: HomeComponent? = null

    var extraComponent: HomeComponent? = null

    var isUpdated = false

    var message: String? = null

    var activity: DashboardActivityNewUx? = null

    /**
     * Sets up the recommended-products section on the home screen: its labels, its click handling,
     * its data observers, and the adapter and layout manager for its list.
     */
    fun initRecommended() {
        binding.incRecommendedLayout.viewAll.text = getString(R.string.view_more)
        binding.incRecommendedLayout.viewAll.setTextColor(
            getColor(R.color.new_colorPrimary)
        )
        // Both literals are fixed and differ, so for guests the first branch below runs and hides
        // the section. Every other user sees it.
        if (userState == UserColdState.GUESTUSER) {
            // Guests only get the section in the "ph" flavor
            if (!"viup".equals("ph", ignoreCase = true)) {
                setGoneAll(binding.incRecommendedLayout.root)
            } else {
                showViews(binding.incRecommendedLayout.root)
            }
        } else {
            showViews(binding.incRecommendedLayout.root)
        }
        binding.incRecommendedLayout.title.text = getString(R.string.recommended)
        binding.incRecommendedLayout.contentLayout.setBackgroundColor(getColor(R.color.white))

        binding.incRecommendedLayout.viewAll.contentDescription =
            getString(R.string.view_all_contentdescription, getString(R.string.recommended))

        binding.incRecommendedLayout.progressBar.show()
        binding.incRecommendedLayout.viewAll.setOnClickListener {
            // The same fixed comparison makes view-more open SmartListHeaderActivity with the
            // recommendation list type. The branch with TOP_SELLING and the "Top Selling" category
            // is not taken.
            if (!"viup".equals("ph", ignoreCase = true)) {
                val intent = Intent(this, SmartListHeaderActivity::class.java)
                intent.putExtra(AppConstants.TITLE, getString(R.string.recommended))
                intent.putExtra(AppConstants.LIST_TYPE, AppConstants.RECOMMENDATION_TYPE)
                startActivity(intent)
            } else {
                val intent = Intent(this, SmartListHeaderActivity::class.java).apply {
                    putExtra(AppConstants.TITLE, getString(R.string.recommended))
                    putExtra(AppConstants.LIST_TYPE, AppConstants.TOP_SELLING)
                    putExtra(AppConstants.CATEGORY, "Top Selling")
                }
                startActivity(intent)
            }
        }

        // This test is true, so the recommended-products observers below are the ones attached.
        if (!"viup".equals("ph", ignoreCase = true)) {
            observe(viewModel.recommendedProducts) { response ->
                binding.incRecommendedLayout.progressBar.hide()
                viewModel.onSectionLoaded(HomeScreenEvent.RECOMMENDED)
                response?.widget2?.recommendations?.takeIf { it.isNotEmpty() }?.let { recommendations ->
                    this.recommendations = recommendations
                    // This receives every recommendation before filtering, while trackRecommendedWidget below runs
                    // only when at least one entry survives the filter.
                    viewModel.logRecommendedList(recommendations, HomeScreenEvent.RECOMMENDED)
                    // Only entries whose belvarenResponse has a sku and availability "1" are
                    // listed. When none qualify the section hides, yet the adapter is still built
                    // from the empty list.
                    val validRecs =
                        recommendations.filter {
                            (it.belvarenResponse?.sku != null && it.belvarenResponse?.availability == "1")
                        }
                    if (validRecs.isEmpty()) {
                        binding.incRecommendedLayout.root.setGone()
                    } else {
                        binding.incRecommendedLayout.root.setVisible()
                        viewModel.trackRecommendedWidget(recommendations, HomeScreenEvent.RECOMMENDED)
                    }
                    // Stored in cartAdapter so that refreshCartItemsAdapter, called just after,
                    // can push cart state into it. Each new response replaces the adapter.
                    cartAdapter = RecommendationAdapter(
                        this,
                        // The adapter lists the recommended products themselves.
                        validRecs.map { Gson().fromJson(Gson().toJson(it.belvarenResponse), com.mobile.gro247.model.unbox.items.Recommendations::class.java) },
                        HomeScreenEvent.RECOMMENDED,
                        this,
                        userState,
                        cartDetails,
                        this, productLabels, items ?: arrayListOf(), addToCartItems ?: arrayListOf()
                    )
                    binding.incRecommendedLayout.recyclerView.layoutManager =
                        baseContext.createHorizontalLayoutManager()
                    binding.incRecommendedLayout.recyclerView.adapter = cartAdapter

                    // false redraws matching rows instead of the whole list. The call ends early
                    // while cartDetails is still null.
                    refreshCartItemsAdapter(this, false)
                } ?: binding.incRecommendedLayout.root.setGone()
            }

            // A recommendations error hides the section whatever the payload is.
            observe(viewModel.recommendedProductsError) {
                binding.incRecommendedLayout.root.setGone()
            }
        } else {
            // In this branch the best sellers only stops the spinner and reports the event; no adapter is
            // attached here.
            observe(viewModel.bestSellerProducts) {
                binding.incRecommendedLayout.progressBar.hide()
                viewModel.onSectionLoaded(HomeScreenEvent.RECOMMENDED)
            }
            // A best-seller error hides the section whatever the payload is.
            observe(viewModel.bestSellerError) {
                binding.incRecommendedLayout.root.setGone()
            }
        }
    }

    /**
     * Sets up every home section once, from onPostCreate: drawer touch and scroll listeners, the
     * impression timer, order history, offers, recommended, new arrivals, high margin, brands,
     * shop by category, shop by sellers, recently purchased, shop by brand and available now. Each
     * section gets its title, view-more label and view-model observers. Many of these observers
     * have empty bodies, so their emissions are received but change nothing on screen.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initDashboard() {
        preferences.getStoreConfigData()
        with(getViewModel()) {
            observe(firebaseSuccess) { }
            observe(firebaseFailure) { }
        }

        // downY keeps the y of the last ACTION_DOWN. The listener returns false, so the drawer
        // layout still handles every touch itself.
        var downY = 0.0f
        binding.drawerLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                downY = event.y
            }
            false
        }
        val hitRect = Rect()
        // The hit rectangle is read once here, so ScrollListener works with the drawer layout's
        // bounds as they stand at this call.
        binding.drawerLayout.getHitRect(hitRect)

        binding.drawerLayout.setOnScrollChangeListener(
            ScrollListener(this, hitRect)
        )

        observe(getViewModel().customerDetails) { }
        observe(getViewModel().customerDetailsError) { }
        observe(getViewModel().customerDetailsFailure) { }

        observe(getViewModel().loyaltyJson) { }

        // The first impression timer starts here; onPause cancels it and onRestart starts another.
        startAutoScroll()

        observe(getViewModel().shoppingList) { }

        baseBinding.incAppbar.ivSearchIcon.setOnClickListener { }

        with(getViewModel()) {
            observe(getViewModel().cartDetailsEvents) { }
            observe(getViewModel().cartInfoError) { }
            observe(cartInfoFailure) { }
            observe(counterEvents) { }
            observe(cartData) { }
            observe(getViewModel().cartDataError) { }
            observe(getViewModel().cartState) { }
            observe(getViewModel().cartStateError) { }
        }

        with(getViewModel()) {
            observe(updateCartProducts) { }
            observe(updateCartProductsError) { }
        }

        observe(getViewModel().showProgressBar) { }

        initOrderHistory()
        with(binding.offerSection) {
            viewMore.text = getString(R.string.view_more)

            viewMore.contentDescription = getString(R.string.view_all_contentdescription,
                getString(R.string.belvaren_discount_text))

            val type = UserColdState.GUESTUSER
            showViews(root)
            // The literals differ, so the offers header is belvaren_discount_text.
            title.text =
                if ("viup".equals("th", ignoreCase = true)) getString(R.string.todays_deal)
                else getString(R.string.belvaren_discount_text)
            background.setBackgroundColor(getColor(R.color.white))
            shimmer.show()
            viewMore.setOnClickListener { }
            with(getViewModel()) {
                observe(getViewModel().offers) { }
                observe(getViewModel().offersError) { }
            }
        }
        initRecommended()
        with(binding.newArrivalSection) {
            viewMore.text = getString(R.string.view_more)
            viewMore.setTextColor(getColor(R.color.new_colorPrimary))
            viewMore.contentDescription = (getString(R.string.view_all_contentdescription,
                getString(R.string.new_arrivals)))
            showViews(root)
            title.text = getString(R.string.new_arrivals)
            background.setBackgroundColor(getColor(R.color.white))
            shimmer.show()
            viewMore.setOnClickListener { }
            with(getViewModel()) {
                observe(getViewModel().newArrivalProducts) { }
                observe(getViewModel().newArrivalProductsError) { }
            }
        }
        with(binding.incHighMarginLayout) {

            viewMore.text = getString(R.string.view_more)
            viewMore.contentDescription = (getString(R.string.view_all_contentdescription,
                getString(R.string.high_margin)))
            // The high-margin block is hidden here, whatever its observers receive later.
            root.gone()
            getViewModel()
            observe(getViewModel().heroBanner) { }
            observe(getViewModel().heroBannerError) { }
        }
        getViewModel()
        observe(getViewModel().staticBannerList) { }
        observe(getViewModel().errorMessages) { }
        with(binding.incBrandLayout) {
            root.visible()
            title.text = getString(R.string.best_selling_brands)
            viewMore.contentDescription = (getString(R.string.view_all_contentdescription,
                getString(R.string.best_selling_brands)))
            // This second assignment overwrites the first, so the brand header reads top_band, and
            // view-more stays hidden.
            title.text = getString(R.string.top_band)
            viewMore.visibility = View.GONE

            viewMore.setOnClickListener { }

            getViewModel()
            observe(getViewModel().topBrands) { }
            observe(getViewModel().topBrandsError) { }
        }
        with(binding.incShopByCategoryLayout) {
            root.visible()

            title.text = getString(R.string.shop_by_category)

            viewMore.text = getString(R.string.view_more)
            viewMore.contentDescription = (getString(R.string.view_all_contentdescription,
                getString(R.string.shop_by_category)))
            viewMore.setOnClickListener { }
            getViewModel()
            observe(getViewModel().shopByCategory) { }
            observe(getViewModel().shopByCategoryError) { }
        }

        with(binding.incShopBySellers) {
            showViews(root)
            viewMore.text = getString(R.string.view_more)
            viewMore.contentDescription = (getString(R.string.view_all_contentdescription,
                getString(R.string.shop_by_sellers)))

            if ("viup" == "th") {
                title.text = getString(R.string.shop_by_sellers)
            } else {
                title.text = getString(R.string.shop_by_sellers_bd)
            }

            // These literals differ, so the sellers block stays visible with its observers
            // attached. For the same reason, the title above uses shop_by_sellers_bd.
            if ("viup" != "ph") {
                viewMore.setOnClickListener { }
                getViewModel()
                observe(getViewModel().shopBySeller) { }
                observe(getViewModel().shopBySellerError) { }
            } else {
                root.gone()
            }
        }
        // Recently purchased is set up after the sections above and hides itself for anyone not
        // logged in.
        initRecentlyPurchased()

        with(binding.incShopByBrandLayout) {
            showViews(root)
            title.text = getString(R.string.shop_brand)
            background.setBackgroundColor(getColor(R.color.white))
            viewMore.text = getString(R.string.view_more)
            viewMore.contentDescription = getString(R.string.view_all_contentdescription,
                getString(R.string.shop_by_brand))
            viewMore.setOnClickListener { }
            getViewModel()
            observe(getViewModel().shopByBrands) { }
            observe(getViewModel().shopByBrandsError) { }
        }
        with(getViewModel()) {
            observe(addToCart) { }
            observe(addToCartError) { }
            observe(addToCartFailure) { }
        }
        with(getViewModel()) {
            observe(addToShoppingList) { }
            observe(addToShoppingListError) { }
        }

        userState.equals(UserColdState.LOGGEDINUSE)
        with(binding.availableNowSection) {
            title.text = getString(R.string.available_now)
            background.setBackgroundColor(getColor(R.color.white))
            viewMore.text = getString(R.string.view_more)
            viewMore.contentDescription =
                (getString(R.string.view_all_contentdescription,
                    getString(R.string.available_now)))

            viewMore.setOnClickListener { }
            getViewModel()
            shimmer.show()
            observe(getViewModel().availableNow) { }
            observe(getViewModel().availableNowError) { }
        }

        observe(getViewModel().consent) { }
    }

    var timer: Timer? = null

    private var smartListModels: List<Recommendations>? = null

    var smartListModels2 : List<com.mobile.gro247.model.unbox.items.Recommendations>? = null

    private lateinit var title: String

    /**
     * Guests go to guest login with argument "0". Anyone else gets a bundle holding the event and
     * a product UI model built from the item and the cart JSON, which is passed to the navigator.
     * product must be non-null for non-guests.
     */
    private fun openProductDetails(product: Any?, action: HomeScreenEvent) {
        if(userState== UserColdState.GUESTUSER)
        {
            viewModel.openGuestLogin("0")
        }else {
            val productDetails = PDPNavigatorUtils.createProductUIModel(
                product!!,
                viewModel.cartDetailsJson
            )

            val homeBundle = Bundle()
            with(homeBundle)
            {
                putSerializable("homescreenevent", action)
                putParcelable("product_details_bundle", productDetails)
            }
            navigator.openProductDetails(homeBundle)
        }
    }

    /**
     * Opens the smart-list product list for the event, passing recommendedIds.
     */
    fun sendSmartListEvent(event: HomeScreenEvent) {
        viewModel.openSmartListPlp(event, recommendedIds)
    }

    /**
     * Works like sendSmartListEvent, but first logs a My Account page with the event's name as
     * category.
     */
    fun openMyAccountEvent(event: HomeScreenEvent) {
        trackPage("My Account", event.name)
        viewModel.openSmartListPlp(event, recommendedIds)

    }

    /**
     * Opens the loyalty screen with show_wallet set. It saves position 1, puts the bundle both in
     * the extras and on VoucherPointsLoyaltyActivity.mainbundle, and fires a PendingIntent with
     * CLEAR_TOP and SINGLE_TOP. context must be non-null for the intent line. A cancelled
     * PendingIntent is only printed.
     */
    fun openWalletVouchers(context: Context?) {
        val pref = context?.let { Preferences(it) }
        pref?.saveLoyaltyPos(1)
        val requiredBundle = Bundle()
        requiredBundle.putBoolean("show_wallet", true)
        VoucherPointsLoyaltyActivity.mainbundle = requiredBundle
        val intent = Intent(context!!, VoucherPointsLoyaltyActivity::class.java).putExtras(requiredBundle)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        var pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            AppUtils2.getPendingIntentFlag
        )
        try {
            pendingIntent.send(context, 0, intent)
        } catch (e: PendingIntent.CanceledException) {
            println("Sending contentIntent failed: ")
        }
    }

    /**
     * Loads a banner image, parsed from HTML and resized through AppUtils, into view, and makes a
     * tap call onBannerSelected with the URL and name. A null imageSrc throws at !! inside the
     * try, so nothing is loaded, no click listener is set, and the exception is logged.
     */
    fun loadBanner(view: ImageView, imageSrc: String?, bannerUrl: String?, bannerName: String?) {
        try {
            // parseBannerImageSrc also sets view.tag to the banner's link.
            val bannerSrc = parseBannerImageSrc(view, imageSrc!!)
            val imageUrl = AppUtils.buildResizedImageUrl(this, bannerSrc)
            AppUtils.loadImage(this, imageUrl, view, imageLoader)
            view.setOnClickListener {
                val bannerBundle = Bundle()
                bannerBundle.putString("url_banner", bannerUrl)
                bannerBundle.putString("banner_name", bannerName)
                onBannerSelected(bannerBundle)
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, toString(), " Empty banner response")
        }
    }

    /**
     * Makes each given view VISIBLE; with no arguments it does nothing.
     */
    fun showViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Starts a carousel run for position: a Timer posts a step to handler after 500 ms and then
     * every 6000 ms. Each step appends the next banner to shownBanners, and once all are shown the
     * list is cleared and loopCount grows. With three banners, steps add 0, 1 and 2, then clear,
     * count one loop and add 0 again.
     */
    fun startBannerCarousel(position: Int, arraylist: List<HeroBannersData>) {
        this.bannerPosition = position
        var currentPage = 0
        var loopCount = 0
        // The no-argument Handler binds to the calling thread's Looper, so the steps run on the
        // thread that started the carousel.
        val handler = Handler()
        val shownBanners = ArrayList<HeroBannersData>()
        try {
            // advances the hero banner carousel by one page on each tick
            val update = Runnable {
                // A later call changes bannerPosition, after which this run's steps return at
                // once. An empty list stops them too.
                if (arraylist.isEmpty() || position != bannerPosition) return@Runnable
                if (currentPage >= arraylist.size) {
                    currentPage = 0
                    shownBanners.clear()
                    loopCount++
                }
                shownBanners.add(arraylist[currentPage])
                currentPage++
            }
            Timer().also { timer = it }.schedule(object : TimerTask() {
                override fun run() {
                    handler.post(update)
                }
            }, 500L, 6000L)
        } catch (e: OutOfMemoryError) {
        } catch (e: Exception) {
        }
    }

    /**
     * Handles the loyalty policy sheet's answer. A decline while the stored T&C visibility flag is
     * true only clears that flag and closes the sheet. Any other answer sends the store's loyalty
     * agreement version and loyaltyUserID to the view model, records consent, and logs the state
     * with source 8. On that path the store config, its agreement version and loyaltyUserID must
     * all be non-null.
     */
    override fun onPolicyAccepted(accept: Boolean, pageName: String) {
        val fieldList = preferences.loyaltyUserID
        if (!accept) {
            if (preferences.getLoyaltyT_CVisibility()!!) {
                preferences.saveLoyaltyT_CVisibility(false)
                dismissTransparentDialog()
            } else {
                viewModel.acceptLoyaltyAgreement(
                    preferences.getStoreConfigData()!!.loyaltyAgreementVersion!!,
                    fieldList!!)
                preferences.setLoyaltyConsentAccepted(true)
                logConsentState(
                    preferences.isConsentAccepted,
                    preferences.isLoyaltyConsentAccepted,
                    preferences.isLoyaltyIntroAccepted, 8)
            }
        } else {
            viewModel.acceptLoyaltyAgreement(
                preferences.getStoreConfigData()!!.loyaltyAgreementVersion!!,
                fieldList!!)
            preferences.setLoyaltyConsentAccepted(true)
            logConsentState(preferences.isConsentAccepted,
                preferences.isLoyaltyConsentAccepted, preferences.isLoyaltyIntroAccepted, 8)
        }
    }

    /**
     * Routes a banner tap by its parsed URL data, testing the default URL in this order: contains
     * "id=", contains "offers", contains "smartList", has a search term, contains "loyalty-home",
     * equals "loyalty", then any other URL. Tests ignore case and the first match wins, so a URL
     * holding both "id=" and "offers" takes the delayed-bundle path.
     */
    override fun onBannerSelected(bundle: Bundle) {
        val data: BannerURLData? =
            bundle.getString("url_banner")
                ?.let { viewModel.parseBannerUrl(it) }
        val defaultUrl = data?.default
        if (!defaultUrl.isNullOrEmpty()&&defaultUrl.contains("id=", true)) {
            handleBundleDelayed(bundle)
        } else if (!defaultUrl.isNullOrEmpty()&&defaultUrl.contains("offers", true)) {
            // Offers open only for userStatus "1" or "2"; anyone else goes to guest login with
            // argument "8".
            if ("1" == preferences.userStatus || "2" == preferences.userStatus) {
                viewModel.openOffers()
            } else {
                viewModel.openGuestLogin("8")
            }

        } else if (!defaultUrl.isNullOrEmpty()&&defaultUrl.contains("smartList", true)) {
            // The literals differ, so a smart-list banner calls sendSmartListEvent.
            if ("viup".equals("ph", true)){
              openMyAccountEvent(HomeScreenEvent.RECOMMENDED)
            }
            else {
                sendSmartListEvent(HomeScreenEvent.RECOMMENDED)
            }

        } else if (!defaultUrl.isNullOrEmpty()&&!data?.search.isNullOrEmpty()) {
            // The search term becomes the product-list query; the default URL only has to be
            // non-empty.
            viewModel.openPlp(
                ProductQueryType(
                    searchString = data?.search.orEmpty()), false,
                false)
        } else
            if (!defaultUrl.isNullOrEmpty()&&defaultUrl.contains("loyalty-home", true)) {
            // Acts only when loyalty is enabled in the store config, the login is not a FOS login,
            // the loyalty customer status is true and userStatus is "1"; otherwise the tap does
            // nothing. Opt-in status "1" leads to the voucher screen, and any other status to
            // GRO_REWARDS.
            if (preferences.getStoreConfigData() != null &&
                preferences.getStoreConfigData()!!
                    .isLoyaltyEnabled && !preferences.isFOSLogin && preferences.getLoyaltyCustomerStatus() == true && "1" == preferences.userStatus) {
                if ("1" == preferences.loyaltyOptInStatus) {
                    viewModel.navigate(viewModel.homeNavigation,
                        HomeScreenCoordinatorDestinations.LOYALTY_VOUCHER_SCREEN)
                }
                else {
                    viewModel.navigate(viewModel.homeNavigation, HomeScreenCoordinatorDestinations.GRO_REWARDS)
                }}
        }  else if (!defaultUrl.isNullOrEmpty()&&defaultUrl.equals("loyalty", true)) {
            // An exact "loyalty" uses the same gate as loyalty-home, but opens the screens through
            // navigator instead of a view-model navigation event.
            if (preferences.getStoreConfigData() != null &&
                preferences.getStoreConfigData()!!
                    .isLoyaltyEnabled && !preferences.isFOSLogin && preferences.getLoyaltyCustomerStatus() == true && "1" == preferences.userStatus) {
                if (preferences.loyaltyOptInStatus == "1") {
                    navigator.openVoucherPointsLoyalty()
                }else {navigator.openGroRewards()}
            }


        }
        // intent redirect
        else if(!defaultUrl.isNullOrEmpty()){
            // Any other URL opens in an external app through ACTION_VIEW, unless it equals the
            // endpoint configured in BuildConfigConstants, in which case the tap does nothing.
            // When no app can handle the URL, error_open_url is shown.
            if (!defaultUrl.equals(BuildConfigConstants.config["magentoendPoint"], true)) {
                try {
                    val intentUrl = Intent(Intent.ACTION_VIEW, Uri.parse(defaultUrl))
                    startActivity(intentUrl)
                } catch (e: ActivityNotFoundException) {
                    AppUtils2.showMessage(
                        this,getString(R.string.error_open_url))
                }
            }
        }
        else{
            // This branch is reached only with an empty or null default URL, so this first test is
            // false. A "loyalty" type goes through the loyalty gate, and anything else goes to the
            // delayed bundle handling.
            if(!data?.default.isNullOrEmpty()) {
                handleBundleDelayed(bundle)
            }else if (data?.type?.equals("loyalty", true) == true){
                if (preferences.getStoreConfigData() != null &&
                    preferences.getStoreConfigData()!!
                        .isLoyaltyEnabled && !preferences.isFOSLogin && preferences.getLoyaltyCustomerStatus() == true && "1" == preferences.userStatus) {
                    if (preferences.loyaltyOptInStatus == "1") {
                        navigator.openVoucherPointsLoyalty()
                    }else {navigator.openGroRewards()}
                }
            }
            else{
                handleBundleDelayed(bundle)
            }

        }


    }

    /**
     * Inflates the layout and adds it to the base screen, then either refuses a rooted device or
     * starts the home. Starting the home resets the version fields, fetches initial data and home
     * content, and reads labels off the main thread. It also hides the best-seller, order and
     * recently-purchased blocks, attaches the user-state observers, checks the policy popup, and
     * opens any product or category list named in the intent extras. Last, it routes a stored deep
     * link.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is set before super.onCreate, so it already exists while the base class's
        // onCreate runs.
        binding = HomeScreenBinding2.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        super.addView(binding.root)

        contentAdded = true

        val deviceID = AppUtils2.getDeviceIdentifier(this)
        val version = AppUtils.helper.getAppVersionName(this)
        val deviceDetails = DeviceDetails(deviceID, "Android", version)
        "Information Device Details::" + Gson().toJson(deviceDetails)

        // Rooted devices are refused in these build environments
        val rootChecker = "prod".contains("sit") ||
                "prod".contains("prod") ||
                "prod".contains("release")

        // The three contains tests are on fixed literals and the second is true, so rootChecker is
        // true and isDeviceRooted alone decides. A rooted device skips everything below and goes
        // to login.
        if (!(rootChecker && AppUtils.helper.isDeviceRooted(this))) {

            // These empty strings are what the cart refresh helpers pass to onUomSelected and
            // onUnitSelected. Because appBuildName is non-null, those helpers also redraw rows
            // that do not match.
            AppSettings.appVersionName = ""
            AppSettings.appBuildName = ""

            viewModel.fetchInitialData()
            GlobalScope.launch(Dispatchers.IO) {
                readMarketSpecificData()
            }

            binding.incRecentlyPurchased.root.let { AppUtils2.setGone(it) }
            binding.incOrderStatusLayout.root.let { AppUtils2.setGone(it) }


            binding.incBestSellerProductLayoutGuest.root.let { AppUtils2.setGone(it) }
            binding.incBestSellerProductLayout.root.let { AppUtils2.setGone(it) }

            // Customer details and cold state reach onCustomerDetails and onUserState through the
            // lambdas from initUserState and initUserColdState. Null details are ignored.
            observe(viewModel.customerDetailsEvents, initUserState())
            observe(viewModel.userColdState, initUserColdState())
            viewModel.setAnalyticsParams(AppUtils.helper.getAnalyticsParams(this))
            viewModel.fetchHomeContent()
            observe(viewModel.smartlistData) { onCoachMarkResponse(it) }
            // The page-load trace stops once the home requests have been started, not when their
            // data arrives.
            viewModel.pageLoadTracker.trace.stop()
            checkPolicyPopup()

            // The literals differ, so the info dialog is not shown, and the offer image is
            // offer_hero_1 from the last branch below.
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

            // When unique_principal_or_category_selected is present and reads "true", a FOS
            // principal search runs with the category name. Any other value opens a category list
            // by unique_principal_category_id, which must be stored as an Int. When the extra is
            // absent, neither runs.
            if (intent.extras?.get("unique_principal_or_category_selected") != null &&
                intent.extras?.get("unique_principal_or_category_selected")
                    .toString().toBoolean()
            ) {
                fetchProducts(
                    ProductQueryType(searchString = "", filteredData = hashMapOf(PRODUCTFILTER.PRINCIPLE_FOS to
                            FilterData(fromValue = intent.extras?.get("unique_principal_category_name").toString())))
                )
            } else if(intent.extras?.get("unique_principal_or_category_selected") != null) {
                loadProductList(
                    ProductQueryType(filteredData = hashMapOf(
                        PRODUCTFILTER.CATEGORY_ID to FilterData(
                            fromValue = intent.extras?.get("unique_principal_category_name").toString(),
                            idValue = ListUtils.singletonList(intent.extras?.get("unique_principal_category_id").toString())
                        )
                    ), sortType = PRODUCTSORT.EMPTY_SORT),
                    intent.extras?.get("unique_principal_category_id") as Int
                )
            }

            // A pending deep link is routed once, then cleared
            if (!preferences2.isloggedinDeeplink().isNullOrEmpty()) {

                // Each recognised key routes and then clears itself. A non-empty key that matches
                // none of these branches stays stored.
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
                    // The product value is whatever follows the first "-":
                    // "pdp_page_deep_link-ABC" gives "ABC", and a key with no "-" gives the whole
                    // key back.
                    val pdpValue = pdpLink?.substringAfter("-", pdpLink)
                    val pdpBundle = Bundle()
                    pdpBundle.putString("", pdpValue)
                    pdpBundle.putBoolean("deeplink_enabled", true)
                    pdpBundle.putSerializable("homescreenevent", HomeScreenEvent.NO_EVENT_DEFAULT)
                    // The bundle is handed over through a static field as well as flags, so the
                    // product screen reads it from intentBundle rather than from intent extras.
                    VNProductCardActivityNEWUX.intentBundle = pdpBundle
                    val i = Intent(this, VNProductCardActivityNEWUX::class.java)
                    i.flags = FLAG_ACTIVITY_SINGLE_TOP
                    val pi = PendingIntent.getActivity(this, 0, i, AppUtils2.getPendingIntentFlag)
                    try {
                        pi.send(this@DashboardActivityNewUx, 0, i)
                    } catch (e: PendingIntent.CanceledException) {
                        println("Sending contentIntent failed: ")
                    }
                    preferences2.clearDeeplinkKey()
                } else if(preferences2.isloggedinDeeplink() == "loyalty-tc_deep_link"){
                    // The T&C link only sets the visibility flag. onResume opens the policy sheet
                    // when that flag is set and the login is not FOS.
                    Preferences(this).saveLoyaltyT_CVisibility(true)
                    preferences2.clearDeeplinkKey()
                } else if(preferences2.isloggedinDeeplink() == "loyalty-home_deep_link"){
                    // The loyalty links share one gate. A logged-in user ("1") with loyalty
                    // enabled goes to the target screen. Otherwise, a loyalty customer whose
                    // opt-in status is not "1" gets openWalletVouchers, and anyone else gets
                    // nothing. saveLoyaltyPos stores 0 here, 2 for the ledger link and 1 inside
                    // openWalletVouchers.
                    if("1" == preferences2.getUserLoginStatus() && AppUtils.helper.isLoyaltyEnabled(this)) {
                        Preferences(this).saveLoyaltyPos(0)
                        val homeBundle = Bundle()
                        VoucherPointsLoyaltyActivity.mainbundle = homeBundle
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
                    preferences2.clearDeeplinkKey()
                } else if (preferences2.isloggedinDeeplink() == "ledger_deep_link") {
                    if ("1" == preferences2.getUserLoginStatus() && AppUtils.helper.isLoyaltyEnabled(this)) {
                        Preferences(this).saveLoyaltyPos(2)
                        val ledgerBundle = Bundle()
                        ledgerBundle.putBoolean("show_statement", true)
                        VoucherPointsLoyaltyActivity.mainbundle = ledgerBundle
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
                        // isFOSLogin must return non-null. A FOS login or disabled loyalty opens
                        // nothing, though the key is still cleared below.
                        if (loyaltyIsEnabled == true && !preferences.isFOSLogin()!!) {
                            var currentSlab = preferences.getCurrentSlab()
                            // A missing slab is sent as "Bronze".
                            currentSlab = if (currentSlab == null) {
                                "Bronze"
                            } else {
                                currentSlab
                            }
                            val args = Bundle()
                            val loyaltyCalculation = preferences.getStoreConfigData()!!
                            // A missing or non-numeric initialLoyaltyPoints is sent as 0; "250" is
                            // sent as 250.
                            args.putInt("gro_points", loyaltyCalculation.initialLoyaltyPoints?.toIntOrNull() ?: 0)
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
            // A rooted device gets the root_unsupported toast and a login navigation event, and
            // none of the home setup above runs.
            AppUtils2.showLongToast(this, getString(R.string.root_unsupported_message))
            viewModel.navigate(viewModel.navigationEvents,BaseHomeScreenCoordinatorDestinations.LOGIN)

        }

    }

    /**
     * Stops the impression timer when the screen leaves the foreground; onRestart starts a new
     * one.
     */
    override fun onPause() {
        super.onPause()
        bannerTimer?.cancel()
    }

    /**
     * Runs after onCreate. init() runs first, then the navigator is pointed at this activity, home
     * navigation events are routed to homeScreenCoordinator and task results to a TaskObserver.
     * Finally initDashboard sets up the sections.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
        navigator.setActivity(this)


        observeWith(viewModel.homeNavigation, homeScreenCoordinator)
        observe(dashboardViewModel.taskResult, TaskObserver(this))
        initDashboard()


    }

    /**
     * Returning from the stopped state creates a fresh impression timer in place of the one
     * onPause cancelled.
     */
    override fun onRestart() {
        super.onRestart()
        startAutoScroll()
    }

    /**
     * The same view model instance as viewModel, under another name.
     */
    val dashboardViewModel: DashboardViewModel
        get() = viewModelDelegate.value

    var recommendationAdapter: RecommendationAdapter? = null

    private var listingsAdapter: ListingsAdapter? = null

    /**
     * On each return, finishes the screen if a FOS logout was flagged and sets the floating cart's
     * visibility from the stored count. It then either refreshes user state and city text, or
     * clears the search field, reloads cart, shopping list and order-placed state as their flags
     * ask, and redraws the cart totals. After that it shows the smart-list message, opens the
     * loyalty policy sheet when flagged for non-FOS logins, and fetches FOS tasks for FOS logins.
     */
    override fun onResume() {
        super.onResume()
        navigator.attachActivity(this)
        // logoutFOS must be non-null. When it is true, the flag is reset after finish(), and the
        // rest of onResume still runs for this call.
        if (preferences.logoutFOS!!) {
            finish()
            preferences.saveLogoutFOS(false)
        }
        if (preferences != null) {
            // A null or empty count hides the floating cart, and so does any count starting with
            // "0", such as "0" or "05"; "3" shows it. updateCartCount hides it only for exactly
            // "0".
            if (preferences.cartItemsCount?.startsWith("0") == true || preferences.cartItemsCount == null || preferences.cartItemsCount!!.isEmpty()){
                binding.fabCart.fabCartContainer.visibility = View.GONE
            }
            else{
                binding.fabCart.fabCartContainer.visibility = View.VISIBLE
            }
        } else {
            binding.fabCart.fabCartContainer.visibility = View.VISIBLE
        }
        // doRefreshHome takes priority: when it is set, the cart, shopping list and totals below
        // are left alone on this resume.
        if (preferences.doRefreshHome!!) {
            dashboardViewModel.updateUserColdState()
            dashboardViewModel.updateCityPinText()
            preferences.doRefreshHome = false
        } else {
            sliderScroll()
            // Any one of these flags triggers a single cart fetch, after which the six flags saved
            // below are reset to false.
            if (preferences.toUpdateHomeCartInfo!! || preferences.toUpdateCartInfo!! || preferences.toUpdateProductCartInfo!!
                || preferences.toUpdateNoResultCartInfo!! || preferences.toUpdateAlternateCartInfo!! || preferences.smartlistAddedToCart!!
                || preferences.toUpdateOffersCartInfo!!) {
                dashboardViewModel.getCartDetails()
                preferences.saveToUpdateCartInfo(false)
                preferences.saveToUpdateHomeCartInfo(false)
                preferences.saveToUpdateProductCartInfo(false)
                preferences.saveToUpdateNoResultCartInfo(false)
                preferences.saveToUpdateAlternateCartInfo(false)
                preferences.saveToUpdateOffersCartInfo(false)
            }
            if (preferences.updateShoppingList!!) {
                // The shopping list reloads sorted by BEST_SELLER_SORT_ASC with list type
                // "shoppingList", and the flag is cleared so it reloads once.
                val productQueryType = ProductQueryType(
                    PRODUCTSORT.BEST_SELLER_SORT_ASC,
                    listType = "shoppingList"
                )
                dashboardViewModel.loadShoppingList(productQueryType)
                preferences.updateShoppingList = false
            }
            if (preferences.getIsPlacedorderScreen()!!) {
                dashboardViewModel.onOrderPlaced()
                preferences.setPlacedorderScreen(false)
            }

            try {
                val cartTotalView: TextView = binding.fabCart.fabCartTotal
                // A missing or non-numeric stored total throws here and falls back to the raw value
                preferences.cartTotal?.toFloat()!!
                cartTotalView.text = getFormattedCartTotal()
            } catch (e: Exception) {
                binding.fabCart.fabCartTotal.text = preferences.cartTotal
            }
            binding.fabCart.fabCheckoutText.text = getString(R.string.checkout)
            // The items label takes the form "( count label )" with the raw stored count, the same
            // shape updateCartCount writes.
            binding.fabCart.fabCartItems.text =
                "( ${preferences.cartItemsCount} ${getString(R.string.fab_cart_items)} )"
        }

        showSmartListMessage()
        if (preferences.loyaltyT_CVisibility!! && !preferences.isFOSLogin){
            // The sheet opens with isFromInitial false and the initial-open flag true.
            initPolicyObserver(preferences.storeConfigData,false,true)
        }
        if (preferences.isFOSLogin){
            dashboardViewModel.fetchFosTasks(preferences.outletID.orEmpty(),"")
        }

    }

    /**
     * Each call replaces bannerTimer with a new Timer running AutoScrollTask. The task is given a
     * Handler for the calling thread and a runnable that calls logSectionImpressions.
     */
    private fun startAutoScroll() {
        val handler = Handler()
        val handlerTask = Runnable { logSectionImpressions() }
        bannerTimer = Timer()
        bannerTimer?.schedule(AutoScrollTask(handler,handlerTask), 500, 3000) // Delay: 500ms, Interval: 3000ms
    }

    /**
     * Routes a quick-link tap. Offers, orders and categories go straight to the view model, and
     * both registration links open the registration status with an empty bundle. Smart list logs
     * the QuickLinks source, then shows the coach mark if it has not been shown, else onboarding
     * if that has not been shown, else the recommended list along with a page log.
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

            OrderStatus.SMARTLIST -> {
                dashboardViewModel.trackSmartListSource("QuickLinks")
                if (!preferences.smartlistCoachMarkShown!!){
                    dashboardViewModel.openSmartListCoachmark()
                }
                else if (!preferences.smartlistOnboardingShown!!){
                    dashboardViewModel.navigate(
                        dashboardViewModel.navigationEvents,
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

    /**
     * On the JVM, the viewModel property's getter is already getViewModel(), so this function is
     * renamed dashboardViewModel there to avoid a signature clash.
     */
    @JvmName("dashboardViewModel")
    fun getViewModel(): DashboardViewModel = viewModel

    /** The offer banner's "register" action: the sign-up screen, as the VN dashboard opens it. */
    fun goToSignUp() = navigator.openRegistration()

    /** The offer banner's "start exploring" action for a retailer without orders, as the VN dashboard opens it. */
    fun onExploreToday() = navigator.openAddress(this)

    /**
     * For the same reason, the navigator property's getter is getNavigator(), so this private
     * function gets the JVM name homeNavigator.
     */
    @JvmName("homeNavigator")
    private fun getNavigator(): Navigator {
        return navigator
    }

    /**
     * Fetches a product list for the query. false and -1 are passed unchanged on every call; only
     * the category position varies.
     */
    fun loadProductList(productQueryType: ProductQueryType, categoryPosition: Int = 0) {
        dashboardViewModel.fetchProductList(productQueryType,false,categoryPosition, -1)
    }

    /**
     * Opens the banner's product list after a one-second delay on the main looper.
     */
    private fun handleBundleDelayed(bundle: Bundle) {
        Handler(Looper.getMainLooper()).postDelayed({
            bundleData(bundle)
        }, 1000)
    }

    /**
     * Opens the product-list page for the query with both flags false. Seller, brand, top-seller
     * and FOS principal taps go through here.
     */
    fun fetchProducts(productQueryType: ProductQueryType) {
        dashboardViewModel.openPlp(productQueryType, false, false)
    }

    /**
     * Category taps from CategoryAdapter go straight to the view model.
     */
    override fun onCategoryClick(categoryItem: CategoryItem) {
        dashboardViewModel.openCategory(categoryItem)
    }

    /**
     * Only calls super. The impression timer is cancelled in onPause, not here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /** The cart's stored total in the market's format. */
    private fun getFormattedCartTotal() = MarketConstants.formatAmount(preferences.cartTotal!!.toDouble())

    /** The ids handed to the smart list page with a home event. */
    private val recommendedIds = ArrayList<Int>()

    var loyaltyPromptShown = false

    /** Logs the page a "view more" opens, with the section's name. */
    fun trackPage(pageName: String, category: String) = viewModel.logGlobalInfo(pageName, category)

    /** Shows the cart's line count on the floating cart, which shows only with lines in the cart. */
    override fun updateCartCount(count: String) {
        binding.fabCart.fabCartItems.text = "( " + count + " " + getString(R.string.fab_cart_items) + " )"
        // Only exactly "0" hides the cart here, while onResume hides any stored count starting
        // with "0".
        binding.fabCart.fabCartContainer.visibility = if (count != "0") View.VISIBLE else View.GONE
    }

    /** Closes the loyalty terms sheet that the retailer declined. */
    private fun dismissTransparentDialog() {
        (supportFragmentManager.findFragmentByTag("privacy") as? DialogFragment)?.dismiss()
    }

    /** The market's product labels (badges, stock texts), read off the main thread. */
    private suspend fun readMarketSpecificData() {
        productLabels = MarketConstants.readProductLabels(this)
    }

    private fun initUserState(): suspend (CustomerDetails?) -> Unit = { details -> details?.let { onCustomerDetails(it) } }

    private fun initUserColdState(): suspend (UserColdState) -> Unit = { onUserState(it) }

    /** Asks for the store's privacy policy while the retailer has not accepted it (the consent sheet shows it). */
    private fun checkPolicyPopup() {
        val version = preferences.storeConfigData?.policyConsentAgreementVersion
        // Nothing is requested once consent is accepted or when the store config has no version
        // string.
        if (!preferences.isConsentAccepted && !version.isNullOrEmpty()) viewModel.getCmcBlock(version)
    }

    /** A company with a new policy version accepts it again. */
    internal fun applyPolicyConsent(storeConfig: StoreConfigItems?, details: CustomerDetails) {
        // Only the first company's flag is read. A null store config leaves consent as it was, but
        // checkPolicyPopup still runs.
        if (storeConfig != null && details.company_details?.firstOrNull()?.isNewVersionForPolicyConsent == true) {
            preferences.setConsentAccepted(false)
        }
        checkPolicyPopup()
    }

    /** The home offer's message, once. */
    private fun showInfoDialog() {
        // Shows the offer message text currently in binding, in a plain dialog whose OK button
        // only closes it.
        AlertDialog.Builder(this).setMessage(binding.offerMessage.text).setPositiveButton(android.R.string.ok, null).show()
    }

    /** Back on the home, the search field is cleared. */
    private fun sliderScroll() = baseBinding.incAppbar.autoCompleteText.setText("")

    /** A partly registered retailer's quick link opens its registration status. */
    private fun observeRegistrationStatus() = viewModel.openRegistrationStatus(Bundle())

    /** A banner's link data handed on to the product list page. */
    private fun bundleData(bundle: Bundle) {
        // Only the banner's search term reaches the query, so a URL without one gives an empty
        // search string.
        val data = bundle.getString("url_banner")?.let { viewModel.parseBannerUrl(it) }
        viewModel.openPlp(ProductQueryType(searchString = data?.search.orEmpty()), false, false)
    }

    // Section impressions, logged once each after the section has been on screen.
    var offersShown = 0
    var offersReady = false
    var offersItems: List<Products>? = null
    var highMarginShown = 0
    var highMarginReady = false
    var highMarginItems: List<Products>? = null
    var availableNowShown = 0
    var availableNowReady = false
    var recommendedShown = 0
    var recommendedReady = false
    var recentlyPurchasedShown = 0
    var recentlyPurchasedReady = false
    var newArrivalShown = 0
    var newArrivalReady = false
    var bestSellerShown = 0
    var bestSellerReady = false
    /**
     * Eight static banner slots. A slot past the end of staticBannerItems is still marked shown,
     * with nothing logged.
     */
    val staticBannerShown = BooleanArray(8)
    val staticBannerReady = BooleanArray(8)
    var staticBannerItems: List<StaticBannerItems> = arrayListOf()

    /**
     * Timer callback: each section whose Ready flag is set and whose Shown marker is 0 is logged
     * once and marked 1, so later ticks skip it. Offers, high margin and new arrivals log product
     * impressions. Available now and recently purchased go through ProductNowAvailableOutOfStock,
     * best seller goes through ProductOutOfStock with recommendations2, and recommended logs the
     * unfiltered list.
     */
    private fun logSectionImpressions() {
        if (offersShown == 0 && offersReady) { viewModel.logProductImpressions(offersItems, HomeScreenEvent.OFFERS); offersShown = 1 }
        if (highMarginShown == 0 && highMarginReady) { viewModel.logProductImpressions(highMarginItems, HomeScreenEvent.HIGH_MARGIN); highMarginShown = 1 }
        if (availableNowShown == 0 && availableNowReady) { viewModel.ProductNowAvailableOutOfStock(HomeScreenEvent.AVAILABLENOW, productItems?.toMutableList()); availableNowShown = 1 }
        if (recommendedShown == 0 && recommendedReady) { viewModel.logRecommendedList(recommendations, HomeScreenEvent.RECOMMENDED); recommendedShown = 1 }
        // recentlyPurchasedItems is lateinit, so the isInitialized check keeps a ready flag set
        // before the first response from throwing.
        if (recentlyPurchasedShown == 0 && recentlyPurchasedReady && this::recentlyPurchasedItems.isInitialized) {
            viewModel.ProductNowAvailableOutOfStock(HomeScreenEvent.RECENTLY_PURCHASED, recentlyPurchasedItems.toMutableList()); recentlyPurchasedShown = 1
        }
        if (newArrivalShown == 0 && newArrivalReady) { viewModel.logProductImpressions(recentProducts, HomeScreenEvent.NEW_ARRIVAL); newArrivalShown = 1 }
        if (bestSellerShown == 0 && bestSellerReady) { viewModel.ProductOutOfStock(HomeScreenEvent.BESTSELLER, recommendations2?.toMutableList()); bestSellerShown = 1 }
        for (index in staticBannerReady.indices) {
            if (!staticBannerShown[index] && staticBannerReady[index]) {
                staticBannerItems.getOrNull(index)?.let {
                    // Slot 0 is logged under the name Home_page_staticBanner_1, slot 1 under _2,
                    // and so on. A missing identifier or title is sent as an empty string.
                    viewModel.logStaticBannerImpression(it.identifier ?: "", it.title ?: "", "", index, "Home_page_staticBanner_" + (index + 1))
                }
                staticBannerShown[index] = true
            }
        }
    }
}
