package com.mobile.gro247.newux.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gro247.mobileapp.vn.R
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
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.view.home.adapter.BrandAdapter
import com.mobile.gro247.view.home.adapter.ShopBySellerAdapter
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.home.adapter.callback.ItemActionCallback
import com.mobile.gro247.view.home.adapter.HomeSectionAdapter
import app.home.ui.BannerPagerAdapter
import app.home.ui.CategoryAdapter
import app.binding.HomeScreenBinding2
import app.cart.ui.ProductListAdapter
import click.RecommendationAdapter
import listeners.ProductAdapter
import listing.RecommendationListAdapter
import logging.Logger
import java.util.Timer
import javax.inject.Inject
import kotlin.math.round

class DashboardActivityNewUx : BaseHomeScreenNewUx(),
	ItemActionCallback<Any, HomeScreenEvent>, HomeSectionAdapter.HomeSectionListener, CategoryAdapter.CategoryClickListener,
	BannerPagerAdapter.BannerListener, HomeQuickLinksAdapterNewUx.QuickLinkClickListener, RecommendationAdapter.ItemListener, RecommendationListAdapter.ProductListener,
	ProductAdapter.ItemListener, PolicyContentFragment.AcceptListener {

	companion object {
		fun newIntent(context: Context): Intent {
			return Intent(context, DashboardActivityNewUx::class.java)
		}

		/**
		 * Chains the home sections vertically in the listed order by linking each section's top to
		 * the bottom of the one before it. The first section keeps its constraints from the layout
		 * XML. Any section id added or dropped here must also exist in clParentLayout.
		 */
		fun applyConstraintsVariantA(activity: DashboardActivityNewUx) {
			
			/*To initiate section layout ids in correct order*/
			
			val binding = (activity.binding)
			val constraintLayout = binding.clParentLayout
			val constraintSet = ConstraintSet()
			// Starts from the layout's current constraints so that only the top links set below
			// change.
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
			// Compares two fixed strings, so this is always false, and it is not read in the loop
			// below.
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
			// The new order takes effect only once the set is applied back to the layout.
			constraintSet.applyTo(constraintLayout)
			
		}

		/**
		 * Same chaining as variant A with a different section order. This order also includes the
		 * available now and recently purchased sections, and places the best seller layout after
		 * the banner.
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
		
	}

	var categoryIndex = 0
	var brandIndex = 0
	var sellerIndex = 0
	var productIndex = 0
	var recommendationIndex = 0
	var newArrivalIndex = 0
	var recentIndex = 0
	var bannerIndex = 0

	@Inject
	lateinit var factory: ViewModelFactory

	@Inject
	lateinit var navigator2: Navigator

	@Inject
	lateinit var homeScreenCoordinator: HomeScreenCoordinator2

	@Inject
	lateinit var imageLoader: coil.d_2

	lateinit var binding: HomeScreenBinding2

	var cartLoaded = false

	lateinit var cartDetails: CartDetailsResponse

	var indicatorWidth: Int = 0

	private var customerDetails: CustomerDetails? = null

	/** Cached product labels */
	var productLabels: ProductLabels? = null

	/** Product list adapters */
	var adapter0: ProductListAdapter? = null
	var adapter1: ProductListAdapter? = null
	var adapter2: ProductListAdapter? = null
	private var contentAdded: Boolean = false
	private var secondaryAdapter: ProductListAdapter? = null
	private var isGuest: Boolean = false
	private var adapter4: ProductListAdapter? = null

	private var autoScrollTimer: Timer? = null
	private var bannerTimer: Timer? = null
	private var isLoggedIn: Boolean = false
	private var hasLoaded: Boolean = false
	private var isSearching = false
	private var bannerPosition = 0
	private var bannersLoaded = false

	protected var quickLinksListener: RecommendationAdapter? = null
	private var secondaryRecommendationAdapter: RecommendationAdapter? = null
	private var isVoiceActive = false

	private var isRegistered = false

	private var isDelivery = false
	private var cartAdapter: RecommendationListAdapter? = null
	private var loadingHandler: ProductAdapter? = null

	var secondLoyaltyListener: ProductAdapter? = null
	private var policyInitialized = false
	var isOfferShown: Boolean = false
	private var isSmartlistLoaded = false
	private var isSessionExpired: Boolean = false
	private var pendingRefresh = false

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

	private var items: ArrayList<Items>? = arrayListOf()

	private var searchQuery: String = ""

	/**
	 * Created on first access through the injected factory, so the view model must not be touched
	 * before injection has run.
	 */
	protected val viewModelDelegate: Lazy<DashboardViewModel> = lazy { ViewModelProvider(this@DashboardActivityNewUx, factory).get(DashboardViewModel::class.java) }
	val viewModel: DashboardViewModel
		get() = viewModelDelegate.value

	private var cartProducts: List<Products>? = arrayListOf()
	private var suggestedItems: ArrayList<*>? = arrayListOf<Any>()
	protected var productItems: List<Items>? = arrayListOf()
	private var recentProducts: List<Products>? = arrayListOf()
	private var recommendations: List<Recommendations> = arrayListOf()

	private var productItems2: List<Items>? = arrayListOf()

	private var recommendations2: List<com.mobile.gro247.model.unbox.items.Recommendations>? =
		arrayListOf()
	private var recommendations3: List<com.mobile.gro247.model.unbox.items.Recommendations>? =
		arrayListOf()
	private var banners: List<StaticBannerItems>? = arrayListOf()
	/**
	 * Holds the event that still has to be handled; it starts at the default no-event value rather
	 * than null.
	 */
	private var pendingEvent: HomeScreenEvent? = HomeScreenEvent.NO_EVENT_DEFAULT


	private var logTag: String = DashboardActivityNewUx::class.java.name

	var pageTitle: String = ""

	/**
	 * Built while the activity is being constructed, which is before onCreate, so it gets the
	 * activity as a context that is not yet attached.
	 */
	private val preferences2: Preferences = Preferences(this)

	private var addToCartItems: ArrayList<AddTOCartItems> = arrayListOf()

	private var parentActivity: DashboardActivityNewUx? = this

	protected val eventHandler: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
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
			// With no layout manager, or no fully visible item (position -1 from
			// GridLayoutManager), the non-null assertion below throws, so this listener expects a
			// grid with at least one item fully on screen.
			val layoutManager = recyclerView.layoutManager as GridLayoutManager?
			val position = layoutManager?.findFirstCompletelyVisibleItemPosition()
			Logger.tag(logTag).log("position =$position")
			// Page index of the first fully visible item: a position that lands exactly on a span
			// boundary maps to position / itemSpan, any other position is rounded up a page, e.g.
			// position 10 with span 4 gives 10 / 4 = 2, plus 0.5 rounds to 3. Integer division
			// happens before the 0.5 is added.
			val pageIndex =  if (position!! % itemSpan == 0) {
				position / itemSpan
			} else {
				(round((position / itemSpan + 0.5F).toDouble())).toFloat().toInt()
			}
			// Each indicator child must contain a view with id viewIndicator and use
			// LinearLayout.LayoutParams, since both are read without checks.
			val count = indicatorView!!.childCount
			if (count > 0) {
				var i = 0
				// Restyles every dot on each scroll callback: only the dot matching pageIndex gets
				// the selected drawable, and the order status history list uses the white set
				// while the others use navy blue. Both branches set the same spacing_8 width, so
				// only the background tells the pages apart.
				while (true) {
					val index = i
					if (pageIndex == index) {
						Logger.tag(logTag).log("Selected Pos =$pageIndex")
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
					// Leaves the whole onScrolled callback once every child has been styled. An
					// empty indicator row skips the loop entirely.
					i++
					if (i >= count) {
						return
					}
				}
			}
		}
	}

}
