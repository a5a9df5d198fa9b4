/*
 * Shows a grid of products that come from search answers: a category, a search string, or a fixed
 * filter such as offers, brands, sellers or SKU lists passed in the launch extras. onPostCreate
 * wires the view model observers, reads the extras, and picks the page title and base filter
 * strings from the query's filter keys. A coroutine then asks for the first page, and each search
 * answer goes to onSearchResponse, which either rebuilds the grid or appends a page. Scrolling to
 * the end bumps pageNumber and calls loadSortedProducts, which turns the stored sort label into a
 * sort expression. Filter and sort sheets, subcategory chips and the coupon or promotion cards all
 * update the shared productQueryType, filterValues and paging fields before fetching again, and
 * cart answers refresh the badge, totals and product cards.
 */
package com.mobile.gro247.view.unboxProductList

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductListPageBinding
import app.cart.ui.UnboxProductAdapter
import app.home.ui.BannerPagerAdapter
import app.ui.adapter.CategoryChipAdapter
import app.ui.adapter.ShowAllAdapter
import base.ListUtils
import coil.ImageLoader
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.AppSettings
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.ViewIds
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.ProductListPageCoordinator
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations
import com.mobile.gro247.listeners.IdListener
import com.mobile.gro247.model.cart.AppliedcCoupons
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Aggregations
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Options
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.products.product.Products as ProductsResult
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.smartlist.CartItems
import com.mobile.gro247.model.smartlist.ShoppingData
import com.mobile.gro247.model.unbox.model.Breadcrumb
import com.mobile.gro247.model.unbox.model.BreadcrumbValues
import com.mobile.gro247.model.unbox.model.Bucket
import com.mobile.gro247.model.unbox.model.Multilevel
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.model.unbox.model.RangeValues
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.model.unbox.model.TextListFacets
import com.mobile.gro247.model.unbox.model.TextSelected
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions
import com.mobile.gro247.newux.view.DashboardActivityNewUx
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx
import com.mobile.gro247.newux.view.offers.terms_conditions.CouponsTermConditionBottomSheetFragments
import com.mobile.gro247.newux.view.offers.terms_conditions.PromotionsTermConditionBottomSheetFragments
import com.mobile.gro247.utility.AppUtils
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.utility.LocaleUtils
import com.mobile.gro247.utility.SearchProductsExtractor
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.utility.showShortToast
import com.mobile.gro247.utility.unbox.UnBoxUtils
import com.mobile.gro247.view.home.UserColdState
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import com.mobile.gro247.view.productlist.SortBottomSheetDialogFragment
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel
import com.mobile.gro247.viewmodel.unboxProductList.addToWishlistItemMapTask
import com.mobile.gro247.viewmodel.unboxProductList.addToWishlistProductMapTask
import com.mobile.gro247.viewmodel.unboxProductList.notifyMeAnalytics
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ItemListener
import listeners.NavigationListener

/**
 * The activity is the listener for its adapters, the filter sheet and the item callbacks, so all
 * of those callbacks land in the methods below and share the same fields.
 */
class UnboxProductListPageActivity : PLPBaseActivityNewUx(),
    BannerPagerAdapter.BannerListener,
    ShowAllAdapter.SubCategoryClickListener,
    ShowAllAdapter.ShowAllListener,
    CategoryChipAdapter.CategoryClickListener,
    CategoryChipAdapter.CategoryListener,
    NavigationListener,
    UnBoxPLPFilterBottomSheetDialogFragment.FilterListener,
    ItemListener<Any>,
    IdListener {


    /**
     * Both view model lookups below are built lazily from this factory, so it must be set before
     * viewModel or _viewModel is first read.
     */
    lateinit var factory: ViewModelFactory
    /**
     * Inflated at the start of onCreate and its root added to the base layout; the app bar, cart
     * button and header views are reached through baseBinding instead.
     */
    override lateinit var binding: ProductListPageBinding
    /**
     * Attached to this activity in onPostCreate and again in onResume; it opens the product card
     * and the login screen.
     */
    lateinit var navigator: Navigator

    /**
     * Used only for the hero banner image read from the extras; coupon and promotion images go
     * through coil's load extension instead.
     */
    lateinit var imageLoader: ImageLoader
    private var navigationCoordinator: ProductListPageCoordinator? = null

    /**
     * Replaced by a new adapter each time a first page is shown, and later pages are appended to
     * it; it stays null until the first answer, so callers reach it with ?.
     */
    private var productAdapter: UnboxProductAdapter? = null
    /**
     * Says what the page lists: search string, list type, sort and a map of filter keys. It comes
     * from the product_filter_key extra, or a default in onPostCreate, and most title and filter
     * choices read its filteredData keys.
     */
    lateinit var productQueryType: ProductQueryType
    /**
     * The latest cart. It gives the coupon card its applied coupons and discounts, the cart
     * summary its counts and total, and the adapter its cart state.
     */
    var cartDetailsResponse: CartDetailsResponse? = null
    /**
     * The last search answer, stored by the searchFallbackEvents observer before onSearchResponse
     * runs; the filter sheet's facets and the query passed with product clicks come from it.
     */
    var searchResponse: SearchWithFallbackResponce? = null
    lateinit var categoryAdapter: CategoryChipAdapter
    lateinit var showAllTextAdapter: ShowAllAdapter

    lateinit var items: List<Items>
    /**
     * Set by showProducts from a product result's aggregations.
     */
    private lateinit var aggregations: List<Aggregations>
    private var isVoiceSearch: Boolean = false
    lateinit var sortAdapter: ArrayAdapter<String>

    // ==================== Variables ====================
    var categorySelectable: Boolean = false
    private var isRefreshing2 = false
    override lateinit var preferences: Preferences
    /**
     * Read in loadMarketSpecificValueProducts and handed to each new adapter; the first fetch is
     * only sent after it has been read.
     */
    private var productLabels: ProductLabels? = null
    /**
     * The coupon the page was opened for, or the first coupon of the last offerCoupons answer;
     * when set, its title wins over the computed page title in several title branches.
     */
    var couponPage: VnOfferPageCoupons? = null

    // ==================== Pagination Variables ====================
    private var isLoading: Boolean = false
    /**
     * Copied from hasMorePages at the end of each scroll event; while true, no next page is asked
     * for.
     */
    private var isLastPage: Boolean = false
    var currentPage: Int = 1
    var visibleItemCount: Int = 0
    /**
     * Set true each time loadSortedProducts runs and cleared in onResume.
     */
    var isEmptyResult: Boolean = false
    /**
     * True from the moment a next page is asked for until onSearchResponse appends it; the scroll
     * listener copies it into isLoading, so one page is requested at a time.
     */
    var isRefreshing: Boolean = false

    // ==================== Filter Variables ====================
    private var selectedFilters = HashMap<String, ArrayList<String>>()
    /**
     * Category id to the ids of its direct children, filled by buildFilterMaps; it is only ever
     * added to, so entries from earlier builds stay.
     */
    private val categoryChildrenMap = HashMap<String, ArrayList<String>>()
    /**
     * One reused list: selectSubCategory fills it with a category's children and
     * onSubCategoriesSelected with the chosen chips' ids. The same list object then sits inside
     * the CATEGORY_ID filter, so clearing it later also empties that filter's ids.
     */
    private var categoryIds = ArrayList<String>()
    /**
     * Extra filter strings sent with every fetch. They are cleared and refilled when onPostCreate
     * decides the page type, when a filter is applied through refreshFilters, and on a subcategory
     * tap.
     */
    var filterValues = ArrayList<String>()
    private var selectedPositions: Array<Int?>? = null
     /**
      * A snapshot of the selected text and range facets of the last answer, taken again by
      * refreshFilters before each filtered fetch.
      */
     var selectedFilters2 = ArrayList<TextSelected>()
     /**
      * Passed to each new adapter as its show-all subcategory items whenever a first page is
      * shown.
      */
     var filteredItems = ArrayList<Items>()
    /**
     * The chips selectSubCategory indexes by position; each entry's boolean flag marks the
     * selected chip.
     */
    var subCategoryFilterList = ArrayList<CategoryItem>()
    val cartItemsList = ArrayList<CartItems>()
    val shoppingDataList = ArrayList<ShoppingData>()
    /**
     * Four fixed facets (out of stock, new arrival, best seller and high margin), each with one
     * option whose value is "1"; onPostCreate appends them each time it runs with a network.
     */
    private var aggregationFilters = ArrayList<Aggregations>()

    // ==================== Filter State Variables ====================
    private var hasCategoryFilter: Boolean = false
    /**
     * From the category extra, -1 when absent, and copied into the view model's categoryId.
     */
    private var categoryId: Int = -1
    /**
     * Read from the subcategory extra; it becomes the view model's selectedSubCategoryId rather
     * than anything about sorting.
     */
    private var selectedSortPosition: Int = -1
    /**
     * Set by a drag in paginationScrollListener and cleared once that listener sees the end of a
     * page that can load more.
     */
    private var userScrolled: Boolean = false
    private var searchQuery: String = ""
    private var currentQuery: String = ""
    /**
     * The list shared by the chip and show-all adapters built for category pages; it is cleared
     * before they are created.
     */
    private var categoryFilterList = ArrayList<CategoryItem>()
    /**
     * Read from the from_auto_suggest extra.
     */
    var fromAutoSuggest: Boolean = false
    /**
     * Set from the cart's first applied coupon in updateCartSummary, or to the coupon being
     * removed; the apply-coupon observer uses it to choose between the applied and the
     * applied-and-removed messages.
     */
    private var appliedCouponCode: String = ""
    /** The product last sent to the cart, named in the answer's toast. */
    var addedProductName: String? = ""
    /** The shopping-list item being added, named in the answer's toast. */
    var pendingShoppingListItem: String? = ""
    /** The signed-in state the grid and the product taps go by (the base view model's). */
    private val userColdState: UserColdState
        get() = viewModel.userColdState.value
    /**
     * Same owner, factory and class as viewModel below, so ViewModelProvider hands both lookups
     * the same instance.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this, factory)[UnboxProductListPageViewModel::class.java]
    }

    var searchTerm = ""
    /**
     * Taken from the CATEGORY_ID filter's fromValue; toString() on a null gives the text "null",
     * which the title code tests for.
     */
    private var categoryName = ""
    /**
     * From the category_path extra and passed unchanged to every product fetch.
     */
    var categoryPath: String = ""
    /**
     * The offer_title extra, used as the title of SKU lists when it is not empty.
     */
    private var filterTag = ""
    private val debounceDelayMillis = 1000L
    /**
     * Set by onSearchResponse when a page holds 1 to 9 products and cleared by resetPaging; the
     * product scroll listener copies it into isLastPage.
     */
    private var hasMorePages: Boolean = false
     /**
      * The page title text, spoken in onStart.
      */
     var accessibilityAnnouncement: String = ""
    /**
     * Title used for coupon, brand and seller pages, and passed to the filter sheet as its title.
     */
    var pageTitle: String = ""

    // Resets the list padding unless the user has scrolled to the end of a page that can load more
    private val paginationScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                userScrolled = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast needs the grid layout manager that showSearchResults sets; any other layout
            // manager throws here.
            val manager = recyclerView.layoutManager as GridLayoutManager
            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            val childCount = manager.childCount
            val itemCount = manager.itemCount
            // The same end-of-list test as ProductScrollListener, with a fixed minimum of 20
            // items; meeting it only clears userScrolled and does not load a page.
            if (!isLoading && !isLastPage
                && childCount + firstVisibleItemPosition >= itemCount
                && firstVisibleItemPosition >= 0 && itemCount >= 20 && userScrolled
            ) {
                userScrolled = false
            } else {
                // Every other scroll resets productList's padding to zero.
                binding.productList.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * The 1-based page sent with sorted fetches; while it is 1, the next answer rebuilds the grid
     * instead of appending.
     */
    var pageNumber = 1
    /**
     * Must be non-null before buildFilterMaps runs, since that method reads it with !!.
     */
    var categories: ArrayList<CategoryItem>? = null

    /**
     * Given to each new adapter when it is built; updateAdapterCartState later sets the adapter's
     * cartResponse from cartDetailsResponse instead.
     */
    var cartDetails : CartDetailsResponse? = null

    /**
     * Receives viewModel.navigationEvent through observeWith in onPostCreate, so every sendEvent
     * on that stream is handled by it.
     */
    lateinit var productListPageCoordinator: ProductListPageCoordinator
    /**
     * updateCartTotal reads the cart total and item count from this instance, while the rest of
     * the page uses preferences.
     */
    lateinit var preference: Preferences

    /**
     * Overrides the base class's view model property, so code in the base class that reads
     * viewModel gets this same instance.
     */
    override val viewModel: UnboxProductListPageViewModel by lazy {
        ViewModelProvider(this, factory)[UnboxProductListPageViewModel::class.java]
    }

    /**
     * Runs only while categorySelectable is true and clears it at once, so repeat taps do nothing
     * until it is set again. The query becomes a CATEGORY_ID filter on the tapped category, or on
     * its direct children when it has any: tapping id "12" with children "30" and "31" asks for
     * ["30", "31"]. Sort and filterValues are reset, paging restarts at page 1, products are
     * fetched and the tapped category's subcategories are requested.
     */
    fun selectSubCategory(activity: UnboxProductListPageActivity, position: Int) {
        if (activity.categorySelectable) {
            activity.categorySelectable = false
            // toInt() throws when the id is not a whole number.
            val catId = activity.subCategoryFilterList[position].id.toInt()
            // Only the tapped chip stays marked.
            for (category in activity.subCategoryFilterList) category.boolean = false
            activity.subCategoryFilterList[position].boolean = true
            val children = activity.subCategoryFilterList[position].children

            if (children == null || children.isEmpty()) {
                activity.productQueryType = ProductQueryType(
                        PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                        idValue = listOf(catId.toString()), fromValue = activity.subCategoryFilterList
                                            .get(position).name
                                )
                        )
                )
            } else {
                // Clearing the reused list drops the previous pick's ids, including those held by
                // the old query's filter.
                activity.categoryIds.clear()
                for (i in children) activity.categoryIds.add(i.id)
                activity.productQueryType = ProductQueryType(
                        PRODUCTSORT.EMPTY_SORT,
                        filteredData = hashMapOf(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                        idValue = activity.categoryIds, fromValue = activity.subCategoryFilterList.get(position).name
                                )
                        )
                )
            }
            // The view model tracks the tapped category and resets the subcategory to -1.
            activity.viewModel.selectedCategoryId = catId
            activity.viewModel.selectedSubCategoryId = -1
            activity.filterValues.clear()
            activity.preferences.saveSortState("")

            // buildFilterMaps needs categories set and copies the new CATEGORY_ID ids into
            // selectedFilters, so it must run after the query is replaced and before the fetch.
            activity.buildFilterMaps()
            activity.resetPaging()

            activity.viewModel.fetchProducts(
                activity.productQueryType,
                activity.filterValues,
                activity.categoryPath
            )

            // Load the subcategories of the selected category
            activity.viewModel.fetchSubCategories(activity.subCategoryFilterList[position].id)
        }
    }

    /**
     * Adds one facet per multilevel bucket of the last answer whose displayName is not yet in
     * selectedTextList; without multilevel facets nothing is added. Every added facet carries the
     * same combined value list of all buckets, the whole bucket and breadcrumb set, and an empty
     * range. Buckets A with values [x, y] and B with [z] give both facets the list [x, y, z].
     */
    fun addMultilevelFacets(activity: UnboxProductListPageActivity, selectedTextList: ArrayList<TextListFacets>) {
        val facets = activity.searchResponse?.facets
        val multilevel = facets?.multilevel

        if (multilevel != null) {
            val bucket = multilevel.bucket
            val breadcrumb = multilevel.breadcrumb
            val parentValues = ArrayList<String>()

            // The values of all buckets go into one list before any facet is added.
            bucket?.forEach { buckets ->
                val values = buckets.values//level data
                values?.forEach {
                    parentValues.add(it.toString())
                }
            }

            // Matching is by display name only, so a bucket whose name is already listed is
            // skipped even when its values differ.
            bucket?.forEach { multilevelDto ->
                val existingItem =
                    selectedTextList.find { it.displayName == multilevelDto?.displayName } //level name

                if (existingItem == null) {
                    selectedTextList.add(
                        TextListFacets(
                            multilevelDto.filterParam,
                            multilevelDto.multiLevelField,
                            parentValues,
                            Multilevel(bucket, breadcrumb),
                            RangeValues(listOf(""), "", "", ""),
                            multilevelDto.displayName,
                            multilevelDto.position.toString()
                        )
                    )
                }
            }
        }
    }

    /** An empty cart hides the cart button. */
    private fun showEmptyCart(empty: Boolean) {
        baseBinding.homeCart.visibility = if (empty) View.GONE else View.VISIBLE
    }

    // Cart summary UI
    internal fun updateCartSummary(activity: UnboxProductListPageActivity, cartItems: List<*>?) {
        // The passed list only decides empty versus not empty; the count, total and applied coupon
        // all come from activity.cartDetailsResponse, so that must hold the same cart. The coupon
        // code is cleared first, so a cart without coupons leaves it empty.
        activity.appliedCouponCode = ""
        // Null and empty are treated alike: count and badge go to zero, the cart button hides and
        // the stored total becomes the zero text.
        if (cartItems == null || cartItems.isEmpty()) {
            val zero = activity.getString(R.string.txt_zero)
            activity.updateCartCount(zero)
            activity.showEmptyCart(true)
            activity.preferences.saveCartTotal(activity.getString(R.string.txt_zero))
            activity.preferences.saveCartItemsCount("0")
            activity.baseBinding.cartBadge.visibility = View.GONE
        } else {
            val itemList = activity.cartDetailsResponse?.data?.customerCart?.items?.toList()
            val appliedCoupons = activity.cartDetailsResponse?.data?.customerCart?.applied_coupons
                ?: emptyArray<AppliedcCoupons>()
            if (appliedCoupons.isNotEmpty()) {
                // Only the first applied coupon is kept, and the apply-coupon message reads it
                // later.
                activity.appliedCouponCode = appliedCoupons.firstOrNull()?.code ?: ""
            }
            activity.updateCartCount(itemList?.size.toString())
            // Stores the grand total formatted by MarketConstants.formatPrice, or null when the
            // cart carries no price.
            activity.preferences.saveCartTotal(
                activity.cartDetailsResponse?.data?.customerCart?.prices?.grand_total?.value?.toDouble()
                    ?.let { MarketConstants.formatPrice(it) }
            )
            activity.showEmptyCart(false)
            activity.preferences.saveCartItemsCount(
                activity.cartDetailsResponse?.data?.customerCart?.items?.size.toString()
            )
            activity.baseBinding.cartBadge.visibility = View.VISIBLE
        }
        // Runs on both branches, so the floating cart text is redrawn from the stored values.
        activity.updateCartTotal()
    }

    /**
     * Fills and shows the coupon card for one coupon and hooks up its buttons and the coupon,
     * terms and cart-coupon observers. It is called for the coupon from the extras and again for
     * the first coupon of each offerCoupons answer. The apply button's label decides its action:
     * Apply sends applyCouponToCart and Remove sends removeCouponFromCart, and both need a cart
     * id, else a toast is shown.
     */
    fun checkOfferCoupons(coupons: VnOfferPageCoupons) {
        AppUtils2.visible(binding.incCouponLayout.root)
        // Enabled here; the apply and remove error observers enable it again after a failure.
        binding.incCouponLayout.applyButton.isEnabled = true

        // A null or empty logo shows the placeholder without a network load.
        if (coupons.promotion_logo.isNullOrEmpty()) {
            binding.incCouponLayout.imageLogo.load(R.drawable.ic_image_placeholder)
        } else {
            binding.incCouponLayout.imageLogo.load(coupons.promotion_logo) {
                error(R.drawable.ic_image_placeholder)
                placeholder(R.drawable.ic_image_placeholder)
                precision(Precision.EXACT)
                scale(Scale.FILL)
                dispatcher(Dispatchers.IO)
            }
        }

        val couponDiscount = coupons.coupon_description.orEmpty()
        binding.incCouponLayout.couponDescription.text = couponDiscount
        // INVISIBLE rather than GONE keeps the line's space in the card layout.
        binding.incCouponLayout.couponDescription.visibility =
            if (couponDiscount.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.incCouponLayout.couponDescription.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.darkest_black
            )
        )

        // is_applicable is compared as text, so only the exact string "false" takes this branch.
        // The title colour and the background are each set twice, and the later calls win, leaving
        // cart_uom text on the grey background.
        if (coupons.is_applicable == "false") {
            binding.incCouponLayout.applyButton.visibility = View.GONE
            binding.incCouponLayout.applicableMessage.text = coupons.is_applicable_message.orEmpty()
            binding.incCouponLayout.applicableMessage.visibility =
                if (coupons.is_applicable_message.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            binding.incCouponLayout.applicableMessage.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.outof_stock_text
                )
            )
            binding.incCouponLayout.couponTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.incCouponLayout.couponBackground.setBackgroundResource(R.drawable.rounded_corner_left_primary)
            binding.incCouponLayout.couponTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.cart_uom
                )
            )
            binding.incCouponLayout.couponBackground.setBackgroundResource(R.drawable.rounded_corner_left_grey)
        } else {
            // Validity and eligibility go on two lines; with no validity, eligibility alone is
            // shown. Validity "Until month end" with eligibility "Min 2 items" gives those two
            // lines.
            val applicableMessage: String =
                if (coupons.promotion_validity.isNullOrEmpty()) coupons.eligibility_criteria.orEmpty() else coupons.promotion_validity + '\n' + coupons.eligibility_criteria.orEmpty()
            binding.incCouponLayout.applicableMessage.text = applicableMessage
            binding.incCouponLayout.applicableMessage.visibility =
                if (applicableMessage.isEmpty()) View.INVISIBLE else View.VISIBLE
            binding.incCouponLayout.applicableMessage.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.cart_uom
                )
            )
            binding.incCouponLayout.couponTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.incCouponLayout.couponBackground.setBackgroundResource(R.drawable.rounded_corner_left_primary)
            // The apply button only shows when the place-order flag is true; a null flag counts as
            // false.
            binding.incCouponLayout.applyButton.visibility =
                if (preferences.getISPlaceOrderClicked() == true) View.VISIBLE else View.GONE
            binding.incCouponLayout.applyButton.text = getString(R.string.new_apply)
            // When the cart already holds this coupon, the button reads Remove in grey, else Apply
            // in blue, and the description is replaced by the discount found for the coupon's rule
            // id.
            cartDetailsResponse?.data?.customerCart?.applied_coupons?.let { coupon ->
                val item = coupon.find { Objects.equals(it?.code, coupons.coupon_code) }
                binding.incCouponLayout.applyButton.text = getString(
                    if (item != null) R.string.new_remove
                    else R.string.new_apply
                )
                binding.incCouponLayout.applyButton.setTextColor(
                    ContextCompat.getColor(
                        this, if (item != null) R.color.grey_text_light
                        else R.color.voice_blue
                    )
                )
                item?.apply {
                    // A discount whose rule_id matches the applied coupon's rule shows its
                    // tax-inclusive amount; with no match the line is hidden and the amount falls
                    // back to 0.0.
                    cartDetailsResponse?.data?.customerCart?.prices?.discounts?.let { discounts ->
                        val discountValue =
                            discounts.find {
                                Objects.equals(
                                    it?.rule_id,
                                    item.rule_id.toString()
                                )
                            }
                        binding.incCouponLayout.couponDescription.visibility =
                            if (discountValue != null) View.VISIBLE else View.INVISIBLE
                        binding.incCouponLayout.couponDescription.text =
                            getString(
                                R.string.new_offer_applied_coupons_value,
                                MarketConstants.formatCurrency(discountValue?.amountInclTax?.value?.toDouble() ?: 0.0)
                                   )
                        binding.incCouponLayout.couponDescription.setTextColor(
                            ContextCompat.getColor(
                                this@UnboxProductListPageActivity, R.color.success
                            )
                        )
                    }

                }

            }

        }

        binding.incCouponLayout.couponCode.text = coupons.coupon_code.orEmpty()
        binding.incCouponLayout.couponTitle.text = coupons.coupon_title.orEmpty()

        // Each tap sets the five stale-cart flags before any request, so other pages refresh their
        // cart data when they resume.
        binding.incCouponLayout.applyButton.setOnClickListener {
            viewModel.apply {
                preferences.saveToUpdateHomeCartInfo(true)
                preferences.saveToUpdateNoResultCartInfo(true)
                preferences.saveToUpdateAlternateCartInfo(true)
                preferences.saveToUpdateProductCartInfo(true)
                preferences.saveOfferPageDataUpdate(true)
                // The action is picked by comparing the label with the Apply string, which the
                // cart check above has set.
                if (binding.incCouponLayout.applyButton.text == getString(R.string.new_apply)) {
                    var cartId = cartDetailsResponse?.data?.customerCart?.id
                    var couponCode = coupons.coupon_code.orEmpty()
                    if (cartId.isNullOrEmpty()) {
                        AppUtils2.showShortToast(
                            this@UnboxProductListPageActivity,
                            getString(R.string.new_somthing_went_wrong_please_try_again_later)
                        )
                    } else viewModel.applyCouponToCart(
                        couponCode = couponCode,
                        cartID = cartId,
                        screenName = MarketConstants.GAScreens.VN_OFFERS
                    )
                } else {
                    // Stored so the next apply answer can name the removed coupon; it is set
                    // before the cart id check, so it is kept even when no request is sent.
                    appliedCouponCode = coupons.coupon_code.orEmpty()
                    var cartId = cartDetailsResponse?.data?.customerCart?.id
                    if (cartId.isNullOrEmpty()) {
                        AppUtils2.showShortToast(
                            this@UnboxProductListPageActivity,
                            getString(R.string.new_somthing_went_wrong_please_try_again_later)
                        )
                    } else viewModel.removeCouponFromCart(cartId = cartId)
                }
            }

        }

        // The button stays disabled until the terms job completes or a terms observer fires, which
        // blocks double taps.
        binding.incCouponLayout.tncButton.setOnClickListener {
            viewModel.apply {
                binding.incCouponLayout.tncButton.isEnabled = false
                getTermConditionNew(couponCode = coupons.coupon_code.orEmpty()).invokeOnCompletion {
                    binding.incCouponLayout.tncButton.isEnabled = true
                }
            }
        }

        // Observers for coupon lists, terms and coupon apply or remove answers; the coupon
        // captured here is the one whose code the terms lookup compares against the cart.
        with(viewModel) {
            observe(offerCouponsError) {
                AppUtils2.showShortToast(this@UnboxProductListPageActivity, it)
            }

            // Only the first coupon of each answer is shown, and it replaces couponPage.
            observe(offerCoupons) {
                couponPage = it?.firstOrNull()

                couponPage?.let {
                    checkOfferCoupons(it)
                }
            }

            observe(termsAndConditionsError) { error ->
                binding.incCouponLayout.tncButton.isEnabled = true
                AppUtils2.showShortToast(this@UnboxProductListPageActivity, error)
            }

            // A non-empty terms answer opens the coupon terms sheet with the first entry's text
            // and whether the cart already holds this coupon; an empty or null one gives a toast
            // naming coupons.
            observe(termsAndConditions) { terms ->
                binding.incCouponLayout.tncButton.isEnabled = true
                if (!terms.isNullOrEmpty()) {
                    val couponApplied =
                        cartDetailsResponse?.data?.customerCart?.applied_coupons?.find {
                            Objects.equals(it?.code, coupons.coupon_code)
                        }

                    val bottomSheetDialogFragment: CouponsTermConditionBottomSheetFragments
                            = CouponsTermConditionBottomSheetFragments.factory.newInstance(
                        terms?.firstOrNull()?.promotion_tnc
                            ?: "",
                        coupons,
                        false,
                        couponApplied != null
                    )
                    // The sheet reports the user's choice to CouponSelectionCallback bound to this
                    // activity.
                    bottomSheetDialogFragment.listener = CouponSelectionCallback(
                        this@UnboxProductListPageActivity
                    )
                    bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
                } else {
                    AppUtils2.showShortToast(
                        this@UnboxProductListPageActivity,
                        getString(
                            R.string.tnc_error_msg,
                            getString(R.string.coupons_for_you)
                        )
                    )
                }
            }

            // With data, the toast names the new coupon, or the removed and new ones when
            // appliedCouponCode is set, and the cart is refreshed; without data it shows the first
            // error's msg.
            observe(applyCouponResponse) { response ->
                preferences.saveToUpdateHomeCartInfo(true)
                preferences.saveToUpdateNoResultCartInfo(true)
                preferences.saveToUpdateAlternateCartInfo(true)
                preferences.saveToUpdateOffersCartInfo(true)
                response?.data?.applyCouponToCart?.apply {
                    val message = if (appliedCouponCode.isNullOrEmpty()) {
                        getString(
                            R.string.new_coupon_applied,
                            couponPage?.coupon_code.orEmpty()
                        )
                    } else {
                        getString(
                            R.string.new_coupon_applied_removed_message,
                            appliedCouponCode.orEmpty(),
                            couponPage?.coupon_code.orEmpty()
                        )
                    }
                    AppUtils2.showShortToast(this@UnboxProductListPageActivity, message)
                    viewModel.refreshCart()
                } ?: AppUtils2.showShortToast(
                    this@UnboxProductListPageActivity,
                    response?.errors?.firstOrNull()?.msg.orEmpty()
                )

            }

            observe(applyCouponError) { error ->
                binding.incCouponLayout.applyButton.isEnabled = true
                AppUtils2.showShortToast(this@UnboxProductListPageActivity, error)
            }

            observe(removeCouponResponse) {
                preferences.saveToUpdateHomeCartInfo(true)
                preferences.saveToUpdateNoResultCartInfo(true)
                preferences.saveToUpdateAlternateCartInfo(true)
                preferences.saveToUpdateOffersCartInfo(true)
                preferences.saveToUpdateProductCartInfo(true)
                // The cart id in the answer is the success test; without it nothing is shown or
                // refreshed.
                it?.removeCouponFromCart?.cart?.id?.let { cartId ->
                    AppUtils2.showShortToast(
                        this@UnboxProductListPageActivity,
                        getString(
                            R.string.new_coupon_applied_removed,
                            couponPage?.coupon_code.orEmpty()
                        )
                    )
                    viewModel.refreshCart()
                }
            }

            observe(removeCouponError) { error ->
                binding.incCouponLayout.applyButton.isEnabled = true
                AppUtils2.showShortToast(this@UnboxProductListPageActivity, error)
            }
        }

    }

    /**
     * Fills and shows the promotion banner card from the extras and wires its More link and the
     * promotion terms observers. Text is charcoal when promotion_text_type is "dark" and white
     * otherwise.
     */
    private fun checkOfferPromotion(promotions: OfferPagePromotions) {
        setVisible(binding.incPromotionLayout.root)

        val imageUrl = promotions.promotion_banner ?: ""
        if (imageUrl.isEmpty()) {
            binding.incPromotionLayout.promotionImageView.load(
                R.drawable.ic_image_placeholder
            )
        } else {
            binding.incPromotionLayout.promotionImageView.load(imageUrl) {
                placeholder(R.drawable.ic_image_placeholder)
                error(R.drawable.ic_image_placeholder)
                precision(Precision.EXACT)
                scale(Scale.FILL)
                dispatcher(Dispatchers.IO)
            }
        }

        binding.incPromotionLayout.validityText.text = promotions.promotion_validity
        binding.incPromotionLayout.validityText.setTextColor(ContextCompat.getColor(this@UnboxProductListPageActivity,if(promotions.promotion_text_type == "dark") R.color.charcoal else R.color.white))
        binding.incPromotionLayout.more.setTextColor(ContextCompat.getColor(this@UnboxProductListPageActivity,if(promotions.promotion_text_type == "dark") R.color.charcoal else R.color.white))

        // OfferPromotionClickListener handles the More tap; the observers below enable More again
        // whether the terms arrived or failed.
        binding.incPromotionLayout.more.setOnClickListener(OfferPromotionClickListener(binding,this,promotions))
        observe(viewModel.promotionTermsError) {
            binding.incPromotionLayout.more.isEnabled = true
        }
        observe(viewModel.promotionTerms) { termsConditionResponse ->
            binding.incPromotionLayout.more.isEnabled = true

            // Only the first terms entry is shown, passed to the sheet under the TermsResponse
            // key; an empty answer gives a toast naming promotions.
            if (termsConditionResponse.isNullOrEmpty().not()) {
                val termsTextContent = termsConditionResponse?.firstOrNull()?.promotion_tnc ?: ""
                val bottomSheetFragment = PromotionsTermConditionBottomSheetFragments()
                val bundle = Bundle().apply {
                    putString("TermsResponse", termsTextContent)
                }
                bottomSheetFragment.arguments = bundle
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
            } else {
                //handle error case
                AppUtils2.showShortToast(this,getString(R.string.tnc_error_msg, getString(R.string.promotions)))
            }
        }
    }
    /**
     * Back to page 1 with no short-page flag and no page in flight. Callers run it before any
     * fetch that should rebuild the grid, because onSearchResponse rebuilds only when pageNumber
     * is 1.
     */
    fun resetPaging() {
        pageNumber = 1
        hasMorePages = false
        isRefreshing = false
    }
    /**
     * Copies the launch extras into the query, category, flags and title fields, and shows the
     * banner, promotion and coupon cards they name. Everything runs inside one try with an empty
     * catch, so an exception stops at that extra and the later extras are not read. A
     * product_filter_key that is not a ProductQueryType gives an empty-sort query with an empty
     * search string.
     */
    private fun readIntentExtras(bundle: Bundle?) {
        if (bundle != null) {
            try {
                if (bundle.getSerializable("product_filter_key") is ProductQueryType) {
                    productQueryType = bundle.getSerializable("product_filter_key") as ProductQueryType
                } else {
                    productQueryType = ProductQueryType(PRODUCTSORT.EMPTY_SORT , "")
                }
                categoryId = bundle.getInt("category", -1)
                selectedSortPosition = bundle.getInt("subcategory", -1)
                bundle.getBoolean("is_suggested_item", false)
                fromAutoSuggest = bundle.getBoolean("from_auto_suggest", false)
                filterTag = bundle.getString("offer_title", "")
                isVoiceSearch = bundle.getBoolean("is_voice", false)


                // is_from is read as a Serializable Boolean; true hides the search result strip.
                if (bundle.getSerializable("is_from") != null) {
                    val isFrom = bundle.getSerializable("is_from") as Boolean
                    if (isFrom) {
                        setGone(binding.searchResultLayout)
                    }
                }

                categoryPath = bundle.getString("category_path", "")
                viewModel.categoryId = categoryId
                viewModel.selectedSubCategoryId = selectedSortPosition
                /* Observing loyalty banner*/
                if (bundle.getString("imageUrl") != null) {
                    // AppUtils2 turns the imageUrl extra into an id list text; only a non-empty
                    // result leads to a banner request.
                    val loyaltyNotificationId = AppUtils2.getSkuListAndBannerIds(bundle.getString("imageUrl"))
                    if (loyaltyNotificationId.isNotEmpty()){
                        // "[3,7]" and "[3, 7]" both give [3, 7]. Entries that are not
                        // numbers are left out, so the later extras are still read.
                        val loyaltyNotificationIds = loyaltyNotificationId.removeSurrounding("[", "]").split(",").mapNotNull { it.trim().toIntOrNull() }.toTypedArray()
                        viewModel.loadLoyaltyBanners(*loyaltyNotificationIds.toIntArray())
                        // The banner layout shows on any loyaltyBanners value, provided at least
                        // one id was parsed.
                        observe(viewModel.loyaltyBanners) {
                            if (loyaltyNotificationIds.isNotEmpty()) {
                                binding.monthlyRewardBannerLayout.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // A hero banner URL shows the reward layout and the slider, and loads the image in
                // its webp form through imageLoader.
                if (bundle.getString("hero_banner_url") != null) {
                    binding.monthlyRewardBannerLayout.visibility = View.VISIBLE
                    binding.ivSlider.visibility = View.VISIBLE
                    val loyaltyHeroBannerUrl =  bundle.getString("hero_banner_url").let { if (it.isNullOrEmpty()) "" else bundle.getString(
                        "hero_banner_url")}.toString()
                    val imageUrl = AppUtils2.getWebpImageUrl(loyaltyHeroBannerUrl)
                    AppUtils.loadImage(
                        this,
                        imageUrl, binding.ivSlider, imageLoader

                    )
                }
                /*Offer Promotion*/
                    val promotions = bundle.getParcelable<OfferPagePromotions>("offer_promotions")
                    // The promotion and coupon cards are shown when their parcels are present;
                    // couponPage is set before the coupon card, so the title logic in onPostCreate
                    // can use its title.
                    if (promotions != null) {
                        checkOfferPromotion(promotions)
                    }

                /*Offer Coupon*/
                    val coupons = bundle.getParcelable<VnOfferPageCoupons>("offer_coupons")
                    if (coupons != null) {
                        couponPage = coupons
                        checkOfferCoupons(coupons)
                    }

                var test ="loyalty"+bundle.getString("hero_banner_url")
                print(test)
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Ignores the bundle and fetches again with an empty-sort, empty-search query plus the current
     * filterValues and categoryPath.
     */
    override fun onBannerSelected(bundle: Bundle) {
        viewModel.fetchProducts(ProductQueryType(PRODUCTSORT.EMPTY_SORT ,""), filterValues,categoryPath)
    }

    /**
     * Opens the alternates sheet for one product; when that sheet reports a change whose text is
     * "cart_id" in any case, the cart is refreshed here.
     */
    override fun showAlternateProducts(uniqueId: String) {
        UnBoxAlternateProductFragment.newInstance(HomeScreenEvent.ALTERNATE_PRODUCTS, userColdState, uniqueId).apply {
            this.setCartUpdateListener(object : UnBoxAlternateProductFragment.CartUpdateListener {
                override fun onCartUpdated(product: String) {
                    if (product.equals("cart_id", true)) {
                        viewModel.refreshCart()
                    }

                }

            })
            this.show(supportFragmentManager, "ALTERNATE_PAGE")
        }
    }

    /**
     * Opens the L3 pop-up, or opens the product card and records a click. The card's event and the
     * analytics label come from the first match in this order: no filters, HIGH_MARGIN,
     * NEW_ARRIVAL, UNBOX_OFFERS, else the default. A query with both NEW_ARRIVAL and UNBOX_OFFERS
     * keys uses NEW_ARRIVAL. The last answer's query q, or "*", is passed as the source.
     */
    override fun onItemEvent(
        position: Int,
        item: Any,
        selectedSKU: String,
        homeScreenEvent: HomeScreenEvent,
        configsku: String
    ) {
        when (homeScreenEvent) {
            HomeScreenEvent.L3_POP_UP->  PDPNavigatorUtils.openl3pop(this,item)

            else-> {  val defaultEventAction = if (productQueryType.filteredData
                    .isNullOrEmpty()) {

                    onProductSelected(item,HomeScreenEvent.NO_EVENT_DEFAULT, searchResponse?.searchMetaData?.queryParams?.q ?: "*")
                    " "
                } else if (productQueryType.filteredData!!
                        .containsKey(PRODUCTFILTER.HIGH_MARGIN)
                ) {
                    onProductSelected(item,HomeScreenEvent.HIGH_MARGIN, searchResponse?.searchMetaData?.queryParams?.q ?: "*")
                    "PLP|High Margin"
                } else if (productQueryType.filteredData!!
                        .containsKey(PRODUCTFILTER.NEW_ARRIVAL)
                ) {
                    onProductSelected(item,HomeScreenEvent.NEW_ARRIVAL,searchResponse?.searchMetaData?.queryParams?.q ?: "*")
                    "PLP|New Arrival"
                } else if (productQueryType.filteredData!!
                        .containsKey(PRODUCTFILTER.UNBOX_OFFERS)
                ) {
                    onProductSelected(item,HomeScreenEvent.OFFERS, searchResponse?.searchMetaData?.queryParams?.q ?: "*")
                    "PLP|Today's deal"
                } else  {
                    onProductSelected(item,HomeScreenEvent.NO_EVENT_DEFAULT, searchResponse?.searchMetaData?.queryParams?.q ?: "*")
                    " "
                }
                // The label chosen above goes to the click tracker with the item and its position.
                viewModel.trackProductClick(item,position,defaultEventAction)
            }
        }
    }




    /**
     * Rebuilds the category-to-children map from categories, then copies each filter of
     * productQueryType into selectedFilters under a plain text key, sending the map to the view
     * model after each one. Flag filters store their eqValue as text and also set the header
     * title. It throws if categories or filteredData is null, or if a BRAND_NAME or UL_SELLER
     * filter has no id. Other keys are ignored, and keys stored by an earlier call stay in
     * selectedFilters.
     */
    fun buildFilterMaps() {
        for ((index, item) in categories!!.withIndex()) {
            val categoryChildren = ArrayList<String>()

            // A category without children maps to an empty list.
            if (categories!![index].children.size > 0)
                for (i in 0 until categories!![index].children.size) {
                    categoryChildren.add(categories!![index].children[i].id)
                }

            categoryChildrenMap[categories!![index].id] = categoryChildren
        }
       for (filter in productQueryType.filteredData!!){
           when(filter.key){
               PRODUCTFILTER.CATEGORY_ID -> {
                   // A fresh list, so later changes to the filter's idValue or to categoryIds do
                   // not reach selectedFilters.
                   val categoryIds = ArrayList<String>()
                    categoryIds.addAll(filter.value.idValue)
                   selectedFilters["category_id"] = categoryIds
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.SKU -> {
                   val categoryIds = ArrayList<String>()
                   categoryIds.addAll(filter.value.idValue)
                   selectedFilters["sku"] = categoryIds
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.HIGH_MARGIN -> {
                   baseBinding.header.titleText.text = getString(R.string.high_margin)
                   selectedFilters["high_margin"] = arrayListOf(filter.value.eqValue.toString())
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.BEST_SELLER -> {
                   baseBinding.header.titleText.text = getString(R.string.best_seller)
                   selectedFilters["best_seller"] = arrayListOf(filter.value.eqValue.toString())
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.NEW_ARRIVAL -> {
                   baseBinding.header.titleText.text = getString(R.string.new_product)
                   baseBinding.header.titleText.text = getString(R.string.new_arrivals)
                   selectedFilters["new_arrival"] = arrayListOf(filter.value.eqValue.toString())
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.BRAND_NAME -> {
                   // Only the first brand id is kept.
                   selectedFilters["brand_name"] = arrayListOf(filter.value.idValue.firstOrNull()!!)
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.UL_SELLER -> {
                   selectedFilters["ul_seller"] = arrayListOf(filter.value.idValue.firstOrNull()!!)
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               else -> {}
           }

       }


    }

    /**
     * Renders a first page: shows the count, builds a new adapter over the answer's products, puts
     * it in a two-column grid, syncs the cart state, adds a ProductScrollListener and sets the
     * padding and empty-state views. onSearchResponse calls it only while pageNumber is 1.
     */
    fun showSearchResults(responce: SearchWithFallbackResponce,showAllSubCateogoryList:List<Items>) {
        baseBinding.header.actionBar.actionContainer.visibility = View.VISIBLE
        val numberOfProducts = responce.response.numberOfProducts.toInt()

        // The header count shows the answer's numberOfProducts text, and showSearchCount formats
        // it into the search line.
        if (productQueryType != null) {
            baseBinding.header.countLabel.visibility = View.VISIBLE
            baseBinding.header.countText.visibility = View.VISIBLE
            baseBinding.header.countText.setText(SearchProductsExtractor.extractProducts(responce)!!.size.toString())
            baseBinding.header.countText.setText(responce.response.numberOfProducts)
            showSearchCount(responce.response.numberOfProducts)
        }

        productAdapter = UnboxProductAdapter(
            this, SearchProductsExtractor.extractProducts(responce)!!, cartDetails, this, userColdState, categoryName, productLabels, showAllSubCateogoryList, this,productQueryType
        )
        binding.resultCountText.visibility = View.GONE
        binding.resultCountText.text = ("" + SearchProductsExtractor.extractProducts(responce)!!.size + getString(R.string.results))
        binding.productRecyclerView.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.productRecyclerView.adapter = productAdapter
        binding.productRecyclerView.layoutManager = GridLayoutManager(this, 2)
        updateAdapterCartState(false)
        //adds the scroll listener to RecyclerView
        binding.productRecyclerView.addOnScrollListener(ProductScrollListener(binding.productRecyclerView))
        // The bottom padding depends on the cart button: 200 while it shows, otherwise 150 for
        // plain lists and 220 for search or category pages.
        val isNoFilterApplied = productQueryType.searchString.isNullOrEmpty()
        if (isNoFilterApplied && !hasCategoryFilter) {
            if (baseBinding.homeCart.isVisible) {
                binding.productRecyclerView.setPadding(15,10,10,200)
            } else {
                binding.productRecyclerView.setPadding(15,10,10,150)
            }
        } else {
            if (baseBinding.homeCart.isVisible) {
                binding.productRecyclerView.setPadding(15,10,10,200)
            } else {
                binding.productRecyclerView.setPadding(15,10,10,220)
            }
        }
        binding.resultsLayout.visibility = View.VISIBLE
        // No products shows the no-result text and hides the grid; otherwise the reverse.
        binding.noResultText.visibility = if (responce.response?.products.isNullOrEmpty())
            View.VISIBLE else View.GONE
        binding.noResultText.text = getString(R.string.no_result_filter)

        binding.productRecyclerView.visibility = if (responce.response?.products.isNullOrEmpty())
            View.GONE else View.VISIBLE

        binding.emptyStateImage.visibility = View.GONE
        binding.emptyStateTitle.visibility = View.GONE
        binding.emptyStateMessage.visibility = View.GONE
        binding.loadingLayout.visibility = View.GONE
    }

    /**
     * When this is the only activity in its task, a SOFT_LAUNCH navigation event is sent before
     * finishing, instead of the default back handling.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            viewModel.sendEvent(viewModel.navigationEvent,ProductListPageCoordinatorDestinations.SOFT_LAUNCH )
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * binding is set before super.onCreate, so it is already initialised when the base class's
     * onCreate runs, and its root is then added to the base layout. The stored sort state is
     * cleared for each new page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ProductListPageBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        super.addView(binding.root)
        preferences.clearSortState()
        if (preferences.getSortState() == null || preferences.getSortState()!!
                .contains("")) {
            preferences.saveSortState("")
        }
    }

    /**
     * Sets up the page once the base views exist: observers, launch extras, title and base
     * filters, sort and filter buttons, guest smart-list text, then a coroutine that reads labels
     * and asks for page 1. Offline, only a toast is shown and the filter bar hidden; the extras
     * are not read and the cart click is not wired, but the first fetch is still sent with the
     * default query.
     */
    @SuppressLint("ResourceType")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        init()
        viewModel.setUserColdState()

        observeWith(viewModel.navigationEvent, productListPageCoordinator)
        observe(viewModel.taskEvent, taskObserver(this))
        navigator.attachActivity(this)

        // The query is only defaulted when nothing set it yet; readIntentExtras runs later and may
        // replace it.
        if (!this::productQueryType.isInitialized)
            productQueryType = ProductQueryType()

        // FOS logins that have not started placing an order lose the bottom navigation, the search
        // icon and the pending tasks view.
        if (preferences.isFOSLogin() && preferences.getISPlaceOrderClicked() == false) {
            setGone(this.baseBinding.bottomNavigationView)
            setGone(this.baseBinding.incAppbar.ivSearchIcon)
            setGone(this.baseBinding.pendingTasks.root)
        }

        // Connectivity is checked once, at creation, through the NetworkInfo API.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isConnected: Boolean = activeNetwork != null && activeNetwork.isConnected

        if (!isConnected) {
            Toast.makeText(this, getString(R.string.no_network), Toast.LENGTH_SHORT).show()
            this.baseBinding.incAppbar.filterLayout.root.visibility = View.GONE
        } else {
            ViewCompat.setNestedScrollingEnabled(binding.productRecyclerView, false)

            productAdapter?.let { adapter ->
                binding.checkBoxSelectAll.isChecked = adapter.canOrder
            }

            // The bottom navigation only shows when the place-order flag is true.
            this.baseBinding.bottomNavigationView.visibility = if (preferences.getISPlaceOrderClicked() == true) View.VISIBLE else View.GONE

            viewModel.run {
                observe(atcSelect, atcSelectObserver(this@UnboxProductListPageActivity))
                observe(atcRemove, atcRemoveObserver(this@UnboxProductListPageActivity))
                observe(removeProductRemoteItemResponse, removeProductRemoteItemObserver(this@UnboxProductListPageActivity))

                observe(cartChanged, cartChangedObserver(this@UnboxProductListPageActivity))
                observe(updateProductRemoteItemResponse, updateProductRemoteItemObserver(this@UnboxProductListPageActivity))
                observe(atcBtnSelect, atcBtnSelectObserver(this@UnboxProductListPageActivity, this))
                observe(atcBtnRemove, atcBtnRemoveObserver(this@UnboxProductListPageActivity))

                // smartAtcSelect is observed twice, once with the success observer and once with
                // the failure observer, so each value reaches both.
                observe(smartAtcSelect, smartListAddToCartSuccessObserver(this@UnboxProductListPageActivity))

                observe(smartAtcSelect, smartListAddToCartFailureObserver(this@UnboxProductListPageActivity))

                // The answer is stored before onSearchResponse, so the filter sheet and product
                // clicks see it.
                observe(searchFallbackEvents) {
                    searchResponse = it
                    onSearchResponse(this@UnboxProductListPageActivity, it)
                }
                observe(viewModel.getProductListResponse, productListObserver(this@UnboxProductListPageActivity, this))
                observe(viewModel.getUnboxBulkProductListResponse, noResultObserver(this@UnboxProductListPageActivity))
                observe(viewModel.getUnboxUpcProductListResponse, upcProductListObserver(this@UnboxProductListPageActivity))
                observe(viewModel.getUnboxFilteredPLPProductsResponse, filteredProductsObserver(this@UnboxProductListPageActivity))
                observe(viewModel.getOptimizedAttributeFilterResponse, optimizedAttributeFilterObserver(this@UnboxProductListPageActivity))
                observe(viewModel.getBulkAttributeFilterResponse, bulkAttributeFilterObserver(this@UnboxProductListPageActivity))

                // These four fixed facets are appended on every onPostCreate that finds a network.
                val offerAvailability = getString(R.string.filter_availability)
                aggregationFilters.add(
                    Aggregations(
                        "exclude_outofstock",
                        0,
                        offerAvailability,
                        ListUtils.singletonList(
                            Options("Exclude Out of Stock", "1", 0)
                        )
                    )
                )

                val newArrival = getString(R.string.new_arrival)
                aggregationFilters.add(
                    Aggregations(
                        "new_arrival",
                        0,
                        newArrival,
                        ListUtils.singletonList(
                            Options(getString(R.string.new_arrival), "1", 0)
                        )
                    )
                )

                val bestSeller = getString(R.string.best_seller)
                aggregationFilters.add(
                    Aggregations(
                        "best_seller",
                        0,
                        bestSeller,
                        ListUtils.singletonList(
                            Options(getString(R.string.best_seller), "1", 0)
                        )
                    )
                )
                val highMargin = getString(R.string.high_margin)
                aggregationFilters.add(
                    Aggregations(
                        "high_margin",
                        0,
                        highMargin,
                        ListUtils.singletonList(
                            Options(getString(R.string.high_margin), "1", 0)
                        )
                    )
                )

                // BottomSheetBehavior.from throws if the view is not a child of a
                // CoordinatorLayout with a bottom sheet behaviour; its result is not kept.
                BottomSheetBehavior.from(findViewById<ConstraintLayout>(ViewIds.bottomSheet))

                // Two sort buttons open the same sheet; the filter bar's button reports to
                // UnboxSortStateListener and the dropdown one to UnboxSortApplyListener.
                this@UnboxProductListPageActivity.baseBinding.incAppbar.filterLayout.sortButton.setOnClickListener {
                    val sortDialogFragment = SortBottomSheetDialogFragment()
                    sortDialogFragment.show(supportFragmentManager, "SortBottomSheetDialogFragment")
                    sortDialogFragment.sortListener = UnboxSortStateListener(this@UnboxProductListPageActivity)
                }

                this@UnboxProductListPageActivity.baseBinding.incAppbar.dropdownLayout.dropdownSortButton.setOnClickListener {
                    SortBottomSheetDialogFragment().run {
                        show(supportFragmentManager, SortBottomSheetDialogFragment::class.java.simpleName)
                        sortListener = UnboxSortApplyListener(this@UnboxProductListPageActivity)
                    }
                }
                // Both filter buttons open the same sheet, or a wait toast until an answer with
                // text facets has arrived.
                this@UnboxProductListPageActivity.baseBinding.incAppbar.dropdownLayout.dropdownFilterButton.setOnClickListener { openFilterSheet() }
                this@UnboxProductListPageActivity.baseBinding.incAppbar.filterLayout.filterButton.setOnClickListener { openFilterSheet() }
                // Each spinner gets a touch listener and a selection listener, both bound to this
                // activity.
                this@UnboxProductListPageActivity.baseBinding.incAppbar.filterLayout.categorySpinner.setOnTouchListener(UnboxTouchFlagListener(this@UnboxProductListPageActivity))
                this@UnboxProductListPageActivity.baseBinding.incAppbar.dropdownLayout.dropdownSpinner.setOnTouchListener(UnboxTouchFlagListenerCopy(this@UnboxProductListPageActivity))
                this@UnboxProductListPageActivity.baseBinding.incAppbar.filterLayout.categorySpinner.onItemSelectedListener = UnboxSpinnerSelectListener(this@UnboxProductListPageActivity)
                this@UnboxProductListPageActivity.baseBinding.incAppbar.dropdownLayout.dropdownSpinner.onItemSelectedListener = UnboxDropdownSelectListener(this@UnboxProductListPageActivity)
                observe(viewModel.atcProduct, atcProductObserver(this@UnboxProductListPageActivity))
                observe(viewModel.addProductsToShoppingListResponse, addProductsToShoppingListObserver(this@UnboxProductListPageActivity))
                observe(viewModel.atcProductUpdate, atcProductUpdateObserver(this@UnboxProductListPageActivity))
                observe(viewModel.atcCreateQuote, atcCreateQuoteObserver(this@UnboxProductListPageActivity))
                observe(viewModel.atcAddProduct,atcAddProductObserver(this@UnboxProductListPageActivity))
                observe(viewModel.atcClubProduct, atcClubProductObserver(this@UnboxProductListPageActivity, this))


            }

            //intent data
            readIntentExtras(intent.extras)

            // set the page title and the filter values from the product query
            productQueryType.let {productQueryType ->
                if (productQueryType.filteredData.values != null) {
                    // Category pages take their title from the CATEGORY_ID filter's fromValue;
                    // without one, couponPage's title or the generic list title is used.
                    categoryName = productQueryType.filteredData[PRODUCTFILTER.CATEGORY_ID]?.fromValue.toString()
                    if (categoryName.isEmpty() || categoryName == "null") {
                        pageTitle = couponPage?.coupon_title ?: getString(R.string.product_list)
                        baseBinding.incAppbar.tvTitle.text = pageTitle
                    } else
                        baseBinding.incAppbar.tvTitle.text = categoryName

                    // The title, whichever branch set it, becomes the onStart announcement.
                    accessibilityAnnouncement = baseBinding.incAppbar.tvTitle.text.toString()
                }

                // A CATEGORY_ID filter marks a category page: the category spinner shows and both
                // chip rows get fresh adapters over the cleared categoryFilterList, while the rows
                // themselves start hidden.
                if (productQueryType.filteredData.containsKey(PRODUCTFILTER.CATEGORY_ID)) {
                    hasCategoryFilter = true
                    this@UnboxProductListPageActivity.baseBinding.incAppbar.filterLayout.categorySpinner.visibility = View.VISIBLE
                    binding.showAllRecyclerView.visibility = View.GONE
                    binding.showAllTextRecyclerView.visibility = View.GONE
                    categoryFilterList.clear()

                    categoryAdapter = CategoryChipAdapter(this@UnboxProductListPageActivity,categoryFilterList,this)
                    binding.showAllRecyclerView.layoutManager = LinearLayoutManager(this@UnboxProductListPageActivity, LinearLayoutManager.HORIZONTAL, false)
                    binding.showAllRecyclerView.adapter = categoryAdapter
                    showAllTextAdapter = ShowAllAdapter(this@UnboxProductListPageActivity,categoryFilterList,this)
                    binding.showAllTextRecyclerView.layoutManager = LinearLayoutManager(this@UnboxProductListPageActivity, LinearLayoutManager.HORIZONTAL, false)
                    binding.showAllTextRecyclerView.adapter = showAllTextAdapter
                } else {
                    // Without a category filter, the first matching key in this chain sets the
                    // title and, for most keys, replaces filterValues with the base filter the
                    // search needs; refreshFilters rebuilds the same base filters when a filter is
                    // applied.
                    if (productQueryType.filteredData.containsKey(PRODUCTFILTER.UNBOX_OFFERS)) {
                        filterValues.clear()
                        // Offer filters use the customer group UId when one is stored, else the
                        // guest group from UnBoxUtils, together with the seller id.
                        filterValues.add(
                            UnBoxUtils.offerFilterValue(if (!preferences.getCustomerGroupUId().isNullOrEmpty()) preferences.getCustomerGroupUId() else UnBoxUtils.getUserGroupForOfferGuest(), preferences.getSellerID())
                        )
                        baseBinding.incAppbar.tvTitle.text =
                            getString(R.string.belvaren_discount_text)
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.OFFERS_ENDING)) {
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.offerFilterValue(if (!preferences.getCustomerGroupUId().isNullOrEmpty()) preferences.getCustomerGroupUId() else UnBoxUtils.getUserGroupForOfferGuest(), preferences.getSellerID())
                        )
                        filterValues.add(
                            UnBoxUtils.offerEndingFilterValue(if (!preferences.getCustomerGroupUId().isNullOrEmpty()) preferences.getCustomerGroupUId() else UnBoxUtils.getUserGroupForOfferGuest(), preferences.getSellerID())
                        )
                        baseBinding.incAppbar.tvTitle.text =
                            getString(R.string.offer_ending_soon)
                    }
                    else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.All_OFFERS)) {
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.offerFilterValue(if (!preferences.getCustomerGroupUId().isNullOrEmpty()) preferences.getCustomerGroupUId() else UnBoxUtils.getUserGroupForOfferGuest(), preferences.getSellerID())
                        )
                        baseBinding.incAppbar.tvTitle.text =
                            getString(R.string.all_offer_personal)
                    }

                    else if(!productQueryType.searchString.isNullOrEmpty()) {
                        // A search string sets the title and leaves filterValues alone; the keys
                        // checked after it are not looked at for searches.
                        baseBinding.incAppbar.tvTitle.text = productQueryType.searchString
                    }

                    else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.NEW_ARRIVAL)) {
                        filterValues.clear()
                        filterValues.add(
                            "isNewStatus:true"
                        )
                        baseBinding.incAppbar.tvTitle.text =
                            getString(R.string.new_arrivals)
                    }
                    else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.SKU)) {
                        filterValues.clear()
                        // !! throws when the SKU filter has no id list.
                        filterValues.add(
                            UnBoxUtils.getSku(productQueryType.filteredData[PRODUCTFILTER.SKU]?.idValue!!)
                        )
                        baseBinding.incAppbar.tvTitle.text =
                            if (!filterTag.isNullOrEmpty()) filterTag else getString(R.string.bulk_offers)
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.BRAND_NAME)) {

                        // Brand ids are joined with commas, so ["A", "B"] gives "A,B";
                        // couponPage's title wins when there is one.
                        pageTitle = productQueryType.filteredData[PRODUCTFILTER.BRAND_NAME]
                            ?.idValue?.joinToString(",") ?: getString(R.string.shop_brand)
                        baseBinding.incAppbar.tvTitle.text =
                            couponPage?.coupon_title ?: pageTitle
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.getFilterTopBrands(productQueryType.filteredData.values)
                        )
                    }
                    else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.UL_SELLER)) {
                        pageTitle =
                            productQueryType.filteredData[PRODUCTFILTER.UL_SELLER]?.idValue?.joinToString(
                            ","
                        ) ?: getString(
                            if ("viup".equals("th", true)) R.string.shop_by_sellers else R.string.shop_by_sellers_bd
                        )

                        baseBinding.incAppbar.tvTitle.text =
                            if (couponPage != null) couponPage?.coupon_title else pageTitle

                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.getFilterShopBySellers(productQueryType.filteredData.values)
                        )
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.MULTIPLE_PRODUCT)) {
                        pageTitle = couponPage?.coupon_title ?: getString(R.string.product_list)
                        baseBinding.incAppbar.tvTitle.text = pageTitle
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.getMultipleProductFilter(productQueryType.filteredData[PRODUCTFILTER.MULTIPLE_PRODUCT]?.idValue)
                        )
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.SINGLE_PRODUCT)) {
                        pageTitle = couponPage?.coupon_title ?: getString(R.string.product_list)
                        baseBinding.incAppbar.tvTitle.text = pageTitle
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.getSingleProductFilter(productQueryType.filteredData[PRODUCTFILTER.SINGLE_PRODUCT]?.idValue)
                        )
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.HIGH_MARGIN)) {
                        filterValues.clear()
                        // High margin uses "0" as the group when no customer group UId is stored,
                        // unlike the offer filters, which fall back to the guest group.
                        filterValues.add(
                            UnBoxUtils.highMarginValue(if (!preferences.getCustomerGroupUId().isNullOrEmpty()) preferences.getCustomerGroupUId()!! else "0", preferences.getSellerID())
                        )
                        baseBinding.incAppbar.tvTitle.text =
                            getString(R.string.high_margin)
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.PRINCIPLE_NAME)){
                        baseBinding.incAppbar.tvTitle.text =
                            getString(R.string.shop_by_sellers)
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.AVAILABLE_NOW)){
                        baseBinding.incAppbar.tvTitle.text =
                            getString(R.string.now_available)
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.THEMATIC)) {
                        filterValues.clear()
                        filterValues.add(
                            UnBoxUtils.getSku(productQueryType.filteredData[PRODUCTFILTER.THEMATIC]?.idValue!!)
                        )
                        baseBinding.incAppbar.tvTitle.text =
                            productQueryType.filteredData[PRODUCTFILTER.THEMATIC]?.fromValue.toString()
                    } else if (productQueryType.filteredData.containsKey(PRODUCTFILTER.MULTI_CATEGORY_ID)) {
                        pageTitle = couponPage?.coupon_title ?: getString(R.string.product_list)
                        baseBinding.incAppbar.tvTitle.text = pageTitle
                    }
                    else
                        baseBinding.incAppbar.tvTitle.text =
                            getString(R.string.recently_purchased)

                    accessibilityAnnouncement = baseBinding.incAppbar.tvTitle.text.toString()

                    val categoryId = productQueryType.searchString
                    if (categoryId.startsWith("TH")) {
                        categoryId.drop(2)
                    }
                    // Non-category pages hide the spinner and both chip rows, and the sort button
                    // is re-anchored to filterAnchor.
                    this@UnboxProductListPageActivity.baseBinding.incAppbar.filterLayout.categorySpinner.visibility = View.GONE
                    binding.showAllRecyclerView.visibility = View.GONE
                    binding.showAllTextRecyclerView.visibility = View.GONE

                    val cc = this@UnboxProductListPageActivity.baseBinding.incAppbar.filterLayout.sortButton.layoutParams as ConstraintLayout.LayoutParams
                    cc.startToStart = this@UnboxProductListPageActivity.baseBinding.incAppbar.filterLayout.filterAnchor.id
                    this@UnboxProductListPageActivity.baseBinding.incAppbar.filterLayout.sortButton.requestLayout()
                    val params = this@UnboxProductListPageActivity.baseBinding.incAppbar.filterLayout.filterButton.layoutParams as ConstraintLayout.LayoutParams
                    this@UnboxProductListPageActivity.baseBinding.incAppbar.filterLayout.filterButton.requestLayout()
                }
            }

            // The cart button is only wired on the online path.
            setupCartClick()
        }

        // Closing the undo bar forgets the deleted product, so it can no longer be restored.
        binding.btnUndoClose.setOnClickListener {
            viewModel.deletedProduct = null
            binding.undoDeletedProductLayout.visibility = View.GONE
        }

        // ProductListClickListener built with 0 handles the undo tap.
        binding.btnUndoDeleted.setOnClickListener(ProductListClickListener(this@UnboxProductListPageActivity, 0))

        // Smart lists add sign-in and register text with tappable links, or a titled banner,
        // depending on the stored user status values.
        if(this::productQueryType.isInitialized && productQueryType.listType.equals("smart")){

            if(preferences.userStatus.equals("0")) {

                binding.smartlistGuestuserContentLayout.visibility = View.VISIBLE

                // Guest user login
                val spannableString =
                    SpannableString.valueOf(getString(R.string.smart_guest_signin_content1) + " " + getString(
                        R.string.click_here_small
                    ) + " " + getString(R.string.smart_guest_signin_content2))
                // The link starts after content1 and its space and runs for the length of
                // click_here; content1 of 20 characters and click_here of 10 give the range 21 to
                // 31.
                val clickableStringLength: Int =
                    getString(R.string.smart_guest_signin_content1).length + 1
                val clickableStringLength1: Int =
                    getString(R.string.smart_guest_signin_content1).length + getString(R.string.click_here).length + 1
                spannableString.setSpan(
                    UnboxLoginSpanClickable(this@UnboxProductListPageActivity),
                    clickableStringLength,
                    clickableStringLength1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // LinkMovementMethod is what lets the clickable span receive taps.
                binding.smartlistGuestuserLoginContent.movementMethod =
                    LinkMovementMethod()
                binding.smartlistGuestuserLoginContent.text = spannableString

                // Guest user Register
                val spannableString1 =
                    SpannableString.valueOf(getString(R.string.smart_guest_reg_content1) + " " + getString(
                        R.string.click_here_small
                    ) + " " + getString(R.string.smart_guest_reg_content2))
                // The register link follows the same range rule, measured from reg_content1.
                val clickableStringLength2: Int =
                    getString(R.string.smart_guest_reg_content1).length + 1
                val clickableStringLength3: Int =
                    getString(R.string.smart_guest_reg_content1).length + getString(R.string.click_here).length + 1
                spannableString1.setSpan(
                    UnboxRegisterSpanClickable(this@UnboxProductListPageActivity),
                    clickableStringLength2,
                    clickableStringLength3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.smartlistGuestuserRegisterContent.movementMethod =
                    LinkMovementMethod()
                binding.smartlistGuestuserRegisterContent.text = spannableString1

            }

            if (preferences.userStatus.equals("2") || preferences.userLoginStatus.equals("4")){

                preferences.userFirstName!!
                // The title is formatted with the stored first name.
                binding.smartlistGuestuserContentTitle.text = String.format(
                    getResources().getString(R.string.partially_logged_user_smartlist), preferences.userFirstName
                )
                setVisible(binding.smartlistGuestuserContentLayout)
                // With userLoginStatus "4" only the title stays; the login and register lines are
                // hidden.
                if (preferences.userLoginStatus.equals("4")){
                    setGone(binding.smartlistGuestuserLoginContent)
                    setGone(binding.smartlistGuestuserRegisterContent)
                }
            }
        }

        viewModel.apply {
            // Category and subcategory click answers are observed on both the online and offline
            // paths.
            observe(categoryClick, categoryClickObserver(this@UnboxProductListPageActivity))
            observe(subCategoryClick, subCategoryClickObserver(this@UnboxProductListPageActivity))
            observe(subCategoryClickError, subCategoryErrorObserver())
        }

        // read market specific data
        GlobalScope.launch(Dispatchers.Main) {
            // Dispatched to the main thread, so it runs after onPostCreate has returned and the
            // first fetch uses the query, filterValues and categoryPath set above.
            loadMarketSpecificValueProducts()
        }
    }

    /**
     * Redraws the cart badge, total and count from stored values, and refreshes the cart once for
     * each stale flag set elsewhere, clearing that flag. FOS logins also ask to place an order for
     * the stored outlet when the place-order flag is true or unset.
     */
    override fun onResume() {
        super.onResume()
        isEmptyResult = false
        if (preferences != null) {
            // The badge hides for a null, empty or "0" count.
            if (preferences.getCartItemsCount() == "0" || preferences.getCartItemsCount() == null || preferences?.getCartItemsCount()!!
                    .isEmpty()) {
                baseBinding.incCartView.tvCartBadge.setVisibility(View.GONE)
            } else {
                baseBinding.incCartView.tvCartBadge.setVisibility(View.VISIBLE)
            }
        } else {
            baseBinding.incCartView.tvCartBadge.setVisibility(View.VISIBLE)
        }
        updateCartTotal()
        screenName = "home"
        navigator.attachActivity(this)

        updateCartCount(preferences.getCartItemsCount()?: getString(R.string.txt_zero))
        if ((this as Any) is DashboardActivityNewUx || (this as Any) is VNDashboardActivityNewUx) {
            baseBinding.bottomNavigationView.menu.getItem(0).isChecked = true
        }
        // Both stale flags are read with !!, so a null stored value throws here.
        if (preferences.getDoRefreshHome()!!) {
            viewModel.refreshCart()
            preferences.setDoRefreshHome(false)
        }

        if (preferences.getToUpdateProductCartInfo()!!) {
            viewModel.refreshCart()
            preferences.saveToUpdateProductCartInfo(false)
        }
        if (preferences.isFOSLogin()) {
            if (preferences.getISPlaceOrderClicked() ?: true) {
                viewModel.placeOrderForOutlet(preferences.getOutletID() ?: "", "")
            }
        }
    }

    /**
     * Speaks the title chosen in onPostCreate each time the page starts, and installs
     * HeadingAccessibilityDelegate on the PLP title view.
     */
    override fun onStart() {
        super.onStart()
        binding.root.announceForAccessibility(accessibilityAnnouncement)

        val customDelegate = HeadingAccessibilityDelegate()
        ViewCompat.setAccessibilityDelegate(baseBinding.incAppbar.tvPlpTitle, customDelegate)

    }

    /**
     * Guests are sent to the mobile login. Others get a product UI model built from the item and
     * the view model's list config, opened as a product card with the event and the search source.
     */
    private fun onProductSelected(
        item: Any,
        event: HomeScreenEvent,
        source: String,
    ) {
        if (userColdState == UserColdState.GUESTUSER) {
            viewModel.sendEvent(
                viewModel.navigationEvent,
                ProductListPageCoordinatorDestinations.MOBILE_LOGIN
            )
        } else {

            val product = PDPNavigatorUtils.createProductUIModel(item, viewModel.productListConfig)
            val bundle = Bundle()
            bundle.putSerializable("homescreenevent", event)
            bundle.putParcelable("product_details_bundle", product)
                bundle.putString("search_string", source)
                bundle.putParcelable("product_details_bundle", product)
            navigator.openVNProductCard(bundle)
        }

    }

    /**
     * Maps the stored sort label to a sort expression and fetches pageNumber with the current
     * filterValues and categoryPath. Discount and margin sorts add the customer group UId, or 0
     * when none is stored: UId "12" gives "discount12 desc" and none gives "discount0 desc". Price
     * sorts come from UnBoxUtils; the relevance label, the value-off label and any unknown label
     * send an empty sort.
     */
    fun loadSortedProducts() {
        isEmptyResult = true
        val sortData = preferences.getSortState()
        if (sortData == getString(R.string.relevance)) {
            viewModel.fetchSortedProducts("", filterValues, pageNumber,categoryPath)

        } else if (sortData == getString(R.string.belvaren_discount)) {
            viewModel.fetchSortedProducts(
                "discount" + (if (preferences.getCustomerGroupUId()
                        .isNullOrEmpty()
                ) 0 else preferences.getCustomerGroupUId()) + " desc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.belvaren_margin)) {
            viewModel.fetchSortedProducts(
                "priceMarginPercentage" + (if (preferences.getCustomerGroupUId()
                        .isNullOrEmpty()
                ) 0 else preferences.getCustomerGroupUId()) + " desc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.plp_radio_margin)) {
            viewModel.fetchSortedProducts(
                "priceMarginPercentage" + (if (preferences.getCustomerGroupUId()
                        .isNullOrEmpty()
                ) 0 else preferences.getCustomerGroupUId()) + " desc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.plp_radio_best_seller)) {
            viewModel.fetchSortedProducts(
                "unx_popularity_bestseller desc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.belvaren_low_to_high_price)) {
            viewModel.fetchSortedProducts(UnBoxUtils.getLowtoHighPriceSort(preferences), filterValues, pageNumber,categoryPath)

        } else if (sortData == getString(R.string.belvaren_high_to_low_price)) {
            viewModel.fetchSortedProducts(UnBoxUtils.getHighToLowPriceSort(preferences), filterValues, pageNumber,categoryPath)

        } else if (sortData == getString(R.string.plp_radio_alphabetical)) {
            viewModel.fetchSortedProducts(
                "articleName asc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.plp_radio_high_to_low_percent)) {
            viewModel.fetchSortedProducts(
                "marginPercentage desc", filterValues, pageNumber,categoryPath
            )

        } else if (sortData == getString(R.string.plp_radio_high_to_low_valueOff)) {
            viewModel.fetchSortedProducts(
                "", filterValues, pageNumber,categoryPath
            )

        } else {
            isEmptyResult = true
            viewModel.fetchSortedProducts("", filterValues, pageNumber,categoryPath)
        }
    }

    /**
     * For a search, writes the count and the quoted search string into the search-count line and
     * colours and bolds the characters from startTHIN to endTHIN. The range starts as 8 to 11, or
     * 5 to 8 for the th_TH language; a 3-character count then moves the end to 12 and a
     * 1-character count to 10 in any language, so "125" outside Thai gives 8 to 12. Without a
     * search string only the result text is shown.
     */
    private fun showSearchCount(s: String){
        var startTHIN = 8
        var endTHIN  = 11
        if(!productQueryType.searchString.isNullOrEmpty()){
            // Character range of the highlighted count inside the formatted text
            if (preferences.getLocale() == LocaleUtils.instance.languageForLocale("th_TH")){
                startTHIN = 5
                endTHIN = 8
            }
            when(s.length){
                3 -> endTHIN = 12
                1 -> endTHIN = 10
            }

            baseBinding.incAppbar.tvPlpSearchCount.text = String.format(
                getString(R.string.search_count_plp),
               s,
                "\"" + productQueryType.searchString + "\""
            )
            // The offsets must fall inside the formatted text, since setSpan throws for a range
            // past its end.
            val ss: Spannable = SpannableString(baseBinding.incAppbar.tvPlpSearchCount.text)
            val tfThinSearch: Typeface = Typeface.create(
                ResourcesCompat.getFont(this, R.font.noto_sans_bold), Typeface.NORMAL
            )

            val blueThin = ForegroundColorSpan(
                resources.getColor(
                    R.color.ux_product_card_view_all
                )
            )
            ss.setSpan(
                blueThin,
                startTHIN,
                endTHIN,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // TypefaceSpan taking a Typeface exists only from API 28, so older devices get the
            // colour without the bold font.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ss.setSpan(
                    TypefaceSpan(tfThinSearch),
                    startTHIN,
                    endTHIN,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            ss.setSpan(
                RelativeSizeSpan(1.0f),
                startTHIN,
                endTHIN,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            baseBinding.incAppbar.tvPlpSearchCount.setText(ss, TextView.BufferType.SPANNABLE)

            baseBinding.incAppbar.tvPlpCount.setGone()
            binding.txtSearchResult.setVisible()
        }else{
            binding.txtSearchResult.setVisible()
        }
    }

    /**
     * Turns the chosen chips into the CATEGORY_ID filter and fetches again from page 1. Chips
     * whose name equals the show-all string are left out; that string is fetched with an extra
     * format argument, which the SuppressLint covers. The filter is written into the query's
     * existing map and the query is rebuilt around that same map.
     */
    @SuppressLint("StringFormatInvalid")
    private fun onSubCategoriesSelected(subCategoryList: ArrayList<CategoryItem>) {
        categoryIds.clear()
        for (item: CategoryItem in subCategoryList) {
            if (item.name != getString(R.string.showall, true)  )
                categoryIds.add(item.id)
        }
        // catList is categoryIds itself, not a copy.
        val catList = categoryIds

        showAllTextAdapter?.notifyDataSetChanged()
        categoryAdapter?.notifyDataSetChanged()
        productQueryType.apply {

            if (filteredData.containsKey(PRODUCTFILTER.CATEGORY_ID)) {
                filteredData.replace(
                    PRODUCTFILTER.CATEGORY_ID, FilterData(
                        idValue = catList

                    )
                )
            } else {
                filteredData.put(
                    PRODUCTFILTER.CATEGORY_ID, FilterData(
                        idValue = catList
                    )
                )
            }
            // The new query keeps the same filteredData map object, so the filter written above is
            // in it.
            productQueryType = ProductQueryType(
                searchString = searchString,
                listType = listType,
                sortType = sortType,
                filteredData = filteredData
            )
        }

        categoryName =
            productQueryType.filteredData[PRODUCTFILTER.CATEGORY_ID]?.fromValue.toString()
        // Paging is reset so the answer rebuilds the grid.
        resetPaging()

        viewModel.fetchProducts(productQueryType, filterValues,categoryPath)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCategorySelected(categoryChildren: CategoryItem) {
        viewModel.selectCategory(categoryChildren)
    }


    /**
     * Pushes the current cart and labels into the product adapter and redraws cards; nothing
     * happens while cartDetailsResponse is null. With forceUpdate, or a cart of fewer than one
     * item, the whole list is redrawn. Otherwise each product whose SKU equals a cart item's
     * (ignoring case), or any product while AppSettings.selectedSku is set, is redrawn after
     * saving the selected UOM. With 5 cart items and 40 products this checks 200 pairs.
     */
    private fun updateAdapterCartState(forceUpdate: Boolean) {
        val adapters = arrayOf(productAdapter)
        for (adp in adapters) {
            adp?.apply {
                // return@apply leaves only the apply block, not the loop.
                val response = cartDetailsResponse ?: return@apply
                this.cartResponse = response
                this.labels = productLabels
                if (forceUpdate) {
                    notifyDataSetChanged()
                    return@apply
                }
                val allProducts: List<Any>? = products
                cartDetailsResponse?.data?.customerCart?.items?.let {
                    for (item in it) {
                        allProducts?.forEachIndexed { index, product ->
                            product as Products
                            // Every listed product must be a Products; the cast throws otherwise.
                            if (item?.product?.sku != null && product.sku != null) {
                                if (product.sku.equals(item?.product?.sku, true)) {
                                    saveSelectedUom(AppSettings.selectedUom, AppSettings.selectedSku)
                                    notifyItemChanged(index)
                                } else if (AppSettings.selectedSku != null) {
                                    saveSelectedUom(AppSettings.selectedUom, AppSettings.selectedSku)
                                    notifyItemChanged(index)
                                }
                            }
                        }
                    }
                } ?: allProducts?.forEachIndexed { index, product ->
                    product as Products
                    // A cart without an item list redraws every card with payload 0.
                    notifyItemChanged(index, 0)
                }

                if ((cartDetailsResponse?.data?.customerCart?.items?.size ?: 0) < 1) {
                    notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Hides the chip row and subcategory header while the user drags, shows them again when the
     * grid rests on its first row, and asks for the next page when the last card comes into view.
     * isLoading and isLastPage are refreshed after every scroll from isRefreshing and
     * hasMorePages.
     */
    inner class ProductScrollListener(hor_RecyclerView: RecyclerView) :
        RecyclerView.OnScrollListener() {

        init {
            val recyclerViewName: String = resources.getResourceEntryName(hor_RecyclerView.id)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            super.onScrollStateChanged(recyclerView, newState)
            // Read as a LinearLayoutManager, which the grid manager set in showSearchResults
            // extends.
            val manager: LinearLayoutManager = binding.productRecyclerView.layoutManager as GridLayoutManager

            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    binding.showAllRecyclerView.visibility = View.GONE
                    baseBinding.headerLayout.subCategoryLayout.subCategoryContainer.visibility = View.GONE
                }

                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (manager.findFirstVisibleItemPosition() == 0) {
                        binding.showAllRecyclerView.visibility = View.VISIBLE
                        baseBinding.headerLayout.subCategoryLayout.subCategoryContainer.visibility = View.VISIBLE

                    } else {
                        binding.showAllRecyclerView.visibility = View.GONE
                        baseBinding.headerLayout.subCategoryLayout.subCategoryContainer.visibility = View.GONE
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A next page needs at least 18 loaded items, unless the focus SKU case below lowers
            // it.
            var pageLimit = 18
            val layoutmanager = binding.productRecyclerView.layoutManager as GridLayoutManager

            val visibleItemCount: Int = layoutmanager.childCount

            val totalItemCount: Int = layoutmanager.itemCount

            // On a focus SKU page with more SKUs than cards on screen, the minimum drops to the
            // visible card count: 30 SKUs with 6 cards on screen lowers it to 6.
            if (productQueryType.filteredData.containsKey(PRODUCTFILTER.SKU) && baseBinding.headerLayout.titleText.text.toString() == getString(
                    com.gro247.mobileapp.vn.R.string.focus_skus
                )
            ) {
                val data = productQueryType.filteredData.get(PRODUCTFILTER.SKU)
                val actualSize = data?.idValue?.size ?: 0
                if (actualSize > visibleItemCount) {
                    pageLimit = visibleItemCount
                }

            }


            val firstVisibleItemPosition: Int =
                layoutmanager.findFirstVisibleItemPosition()

            // 20 items with the first visible at 16 and 4 cards on screen give 4 + 16 >= 20, so
            // page 2 is asked for, provided no page is loading and isLastPage is false.
            if (!isLoading && !isLastPage && visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                firstVisibleItemPosition >= 0 && totalItemCount >= pageLimit
            ) {
                // next page
                isRefreshing = true
                ++pageNumber
                loadSortedProducts()
            }

            // Copied after the check, so after a request the next scroll event sees isLoading true
            // until onSearchResponse clears isRefreshing.
            isLastPage = hasMorePages
            isLoading = isRefreshing
        }
    }


    /**
     * Shows the stored total with commas turned into dots, so "1,250" becomes "1.250", and the
     * count wrapped in brackets with the items text.
     */
    private fun updateCartTotal() {
        baseBinding.cartFabLayout.cartTotalText.text =
            preference.cartTotal?.replace(",", ".")
        baseBinding.cartFabLayout.cartItemCountText.text =
            "( ${preference.cartItemsCount} ${getString(com.gro247.mobileapp.vn.R.string.fab_cart_items)} )"
    }

    /**
     * Lets the view model handle the event with the last answer's query q, or "*", then records
     * the position.
     */
    override fun onItemEvent(position: Int, event: HomeScreenEvent) {
        viewModel.handleItemEvent(
            position.toString(),
            event,
            searchResponse?.searchMetaData?.queryParams?.q ?: "*"
        )
        viewModel.updateSelectedPosition(position)
    }


    /**
     * Sends the product to the wishlist task with this page's categoryName, not the category
     * argument.
     */
    override fun onProductSelected(items: Products, category: String) {
        viewModel.addToWishlistProductMapTask(items, categoryName)
    }

    override fun submitItems(arraylist: ArrayList<CategoryItem>) {
        onSubCategoriesSelected(arraylist)
    }

    /**
     * Sends the item to the wishlist task with this page's categoryName.
     */
    override fun onItemSelected(items: Items) {
        viewModel.addToWishlistItemMapTask(items, categoryName)
    }

    /** The filter sheet over the last answer's facets; until an answer with text facets has come, a wait toast. */
    private fun openFilterSheet() {
        val facets = searchResponse?.facets
        if (facets != null && !facets.text?.list.isNullOrEmpty()) {
            // The sheet also gets the page title, the product count of the last answer and the
            // seller id as text.
            val sheet = UnBoxPLPFilterBottomSheetDialogFragment(facets.text!!.list!!, facets, pageTitle,
                searchResponse?.response?.products?.size ?: 0, preferences.getSellerID().toString())
            sheet.show(supportFragmentManager, "UnBoxPLPFilterBottomSheetDialogFragment")
            sheet.setFilterSelectionListener(UnboxFilterSelectionCallback(this))
        } else {
            AppUtils2.showLongToast(this, getString(R.string.please_wait))
        }
    }

    /** The grid's add button: the product's minimum order goes to the cart (a variant under its parent). */
    override fun onAddToCartClick(position: Int, item: Any, selectedSKU: String, homeScreenEvent: HomeScreenEvent, configsku: String) {
        val product = item as Products
        addedProductName = product.title
        // A minPiecePerOrder of "6" adds 6; a value that is not a whole number adds 1.
        val quantity = product.minPiecePerOrder.toIntOrNull() ?: 1
        // A configsku that differs from the chosen SKU sends the variant under its parent;
        // otherwise the chosen SKU is added as a simple product.
        if (configsku.isNotEmpty() && configsku != selectedSKU) {
            viewModel.addConfigurableProductsToCart(quantity, configsku, selectedSKU)
        } else {
            viewModel.addSimpleProductsToCart(quantity, selectedSKU)
        }
    }

    override fun onNotifyMeClick(productId: Int, homeScreenEvent: HomeScreenEvent) {
        viewModel.getNotifyTheProduct(productId)
    }

    override fun onNotifyMeProduct(product: Products, category: String) {
        viewModel.notifyMeAnalytics(product, category)
    }

    override fun onGuestUserClick() {
        viewModel.sendEvent(viewModel.navigationEvent, ProductListPageCoordinatorDestinations.MOBILE_LOGIN)
    }

    /** Reads the market's product labels, then asks for the list's first page. */
    private suspend fun loadMarketSpecificValueProducts() {
        productLabels = MarketConstants.readProductLabels(this)
        viewModel.fetchProducts(productQueryType, filterValues, categoryPath)
    }

    /**
     * The inner cart view sends the CART navigation event, which productListPageCoordinator
     * handles.
     */
    private fun setupCartClick() {
        baseBinding.cartContainer.findViewById<ConstraintLayout>(ViewIds.clCart).setOnClickListener {
            viewModel.sendEvent(viewModel.navigationEvent, ProductListPageCoordinatorDestinations.CART)
        }
    }

    override fun submitShowAllItems(items: ArrayList<CategoryItem>) {
        onSubCategoriesSelected(items)
    }

    override fun onFilterApplied(arraylist: ArrayList<CategoryItem>) {
        onSubCategoriesSelected(arraylist)
    }

    /**
     * Opens the login screen through navigator.
     */
    override fun onBackRequested() {
        navigator.openLogin()
    }

    companion object {
        /**
         * createIntent and newIntent build the same intent: this activity with the bundle's extras
         * copied in.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, UnboxProductListPageActivity::class.java)
                .putExtras(bundle)
        }

        fun newIntent(context: Context, bundle: Bundle): Intent =
            Intent(context, UnboxProductListPageActivity::class.java).putExtras(bundle)

        /**
         * Adds each range facet of the last answer whose displayName is not yet in list, with its
         * own values and an empty value list. Absent multilevel buckets or breadcrumbs are
         * replaced by single empty placeholders, so every added facet has both.
         */
        fun addFacetItems(activity: UnboxProductListPageActivity, list: ArrayList<TextListFacets>) {
            val facets = activity.searchResponse?.facets
            val range = facets?.range
            val rangeListFaces = range?.list

            var bucket = activity.searchResponse?.facets?.multilevel?.bucket
            if (bucket == null)
                bucket = ListUtils.arrayListOf(
                    Bucket(
                        ListUtils.singletonList(""),
                        0,
                        "",
                        "",
                        0,
                        ""
                    )
                )

            var breadcrumb = activity.searchResponse?.facets?.multilevel?.breadcrumb
            if (breadcrumb == null) {
                breadcrumb = Breadcrumb(
                    "",
                    ListUtils.arrayListOf(BreadcrumbValues("")),
                    ""
                )
            }

            if (rangeListFaces != null) {
                for (faces in rangeListFaces) {
                    val foundTextListFacet = list.firstOrNull {
                        it.displayName == faces?.displayName
                    }

                    if (foundTextListFacet == null) {
                        list.add(
                            TextListFacets(
                                faces!!.facetName,
                                faces.facetName,
                                arrayListOf(),
                                Multilevel(bucket, breadcrumb),
                                faces.values,
                                faces.displayName,
                                faces.position
                            )
                        )
                    }
                }
            }

        }

        /**
         * Applies filter strings from the filter sheet: restarts paging, replaces filterValues
         * with them, appends the base filter for the page's type as onPostCreate does, snapshots
         * the answer's selected text and range facets into selectedFilters2 and fetches sorted
         * page 1. Offer pages always get their base filter; other pages with a search string get
         * none.
         */
        fun refreshFilters(activity: UnboxProductListPageActivity, filterValueData: ArrayList<String>) {
            activity.resetPaging()
            activity.filterValues.clear()
            activity.filterValues.addAll(filterValueData)


            if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.UNBOX_OFFERS)) {
                val customerGroupUId =
                    if (activity.preferences.customerGroupUId.isNullOrEmpty())
                        UnBoxUtils.getUserGroupForOfferGuest()
                    else
                        activity.preferences.customerGroupUId
                activity.filterValues.add(
                    UnBoxUtils.offerFilterValue(
                        customerGroupUId,
                        activity.preferences.sellerID
                    )
                )
            } else if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.OFFERS_ENDING)) {
                val customerGroupUId =
                    if (activity.preferences.customerGroupUId.isNullOrEmpty())
                        UnBoxUtils.getUserGroupForOfferGuest()
                    else
                        activity.preferences.customerGroupUId
                activity.filterValues.add(
                    UnBoxUtils.offerFilterValue(
                        customerGroupUId,
                        activity.preferences.sellerID
                    )
                )
                // Offers-ending pages need both filters: the general offer one and the ending one,
                // each with the same group choice.
                val endingCustomerGroupUId =
                    if (activity.preferences.customerGroupUId.isNullOrEmpty())
                        UnBoxUtils.getUserGroupForOfferGuest()
                    else
                        activity.preferences.customerGroupUId
                activity.filterValues.add(
                    UnBoxUtils.offerEndingFilterValue(
                        endingCustomerGroupUId,
                        activity.preferences.sellerID
                    )
                )
            } else if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.All_OFFERS)) {
                val customerGroupUId =
                    if (activity.preferences.customerGroupUId.isNullOrEmpty())
                        UnBoxUtils.getUserGroupForOfferGuest()
                    else
                        activity.preferences.customerGroupUId
                activity.filterValues.add(
                    UnBoxUtils.offerFilterValue(
                        customerGroupUId,
                        activity.preferences.sellerID
                    )
                )
            } else
                activity.productQueryType.searchString.let {
                    if (it.isNullOrEmpty()) {
                        if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.NEW_ARRIVAL)) {
                            activity.filterValues.add("isNewStatus:true")
                        } else if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.SKU)) {
                            activity.filterValues.add(
                                UnBoxUtils.getSku(
                                    activity.productQueryType.filteredData[PRODUCTFILTER.SKU]?.idValue!!
                                )
                            )
                        } else if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.BRAND_NAME)) {
                            activity.filterValues.add(
                                UnBoxUtils.getFilterTopBrands(
                                    activity.productQueryType.filteredData.values
                                )
                            )
                        }  else if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.UL_SELLER)) {
                            activity.filterValues.add(
                                UnBoxUtils.getFilterShopBySellers(
                                    activity.productQueryType.filteredData.values
                                )
                            )
                        }
                        else if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.MULTIPLE_PRODUCT)) {
                            activity.filterValues.add(UnBoxUtils.getMultipleProductFilter(activity.productQueryType.filteredData[PRODUCTFILTER.MULTIPLE_PRODUCT]?.idValue))
                        }else if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.SINGLE_PRODUCT)) {
                            activity.filterValues.add(UnBoxUtils.getSingleProductFilter(activity.productQueryType.filteredData[PRODUCTFILTER.SINGLE_PRODUCT]?.idValue))
                        }
                        else if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.HIGH_MARGIN)) {
                            // High margin falls back to "0" for the group, as in onPostCreate.
                            val customerGroupId =
                                if (!activity.preferences.customerGroupUId.isNullOrEmpty()) activity.preferences.customerGroupUId!! else "0"
                            activity.filterValues.add(UnBoxUtils.highMarginValue(customerGroupId,activity.preferences.sellerID))
                        }
                        else if (activity.productQueryType.filteredData.containsKey(
                                PRODUCTFILTER.THEMATIC
                            )
                        ) {
                            activity.filterValues.add(
                                UnBoxUtils.getSku(
                                    activity.productQueryType.filteredData[PRODUCTFILTER.THEMATIC]?.idValue!!
                                )
                            )
                        }
                    }
                }

            activity.selectedFilters2.clear()

            activity.searchResponse?.facets?.text?.selected?.let {
                activity.selectedFilters2.addAll(it)
            }

            activity.searchResponse?.facets?.range?.selected?.let {
                activity.selectedFilters2.addAll(it)
            }


            // pageNumber is 1 after resetPaging, so the answer rebuilds the grid.
            activity.loadSortedProducts()
        }

        /**
         * Page 1 rebuilds the grid through showSearchResults; later pages append their products,
         * clear isRefreshing and sync the cart state again.
         */
        fun onSearchResponse(activity: UnboxProductListPageActivity, responce: SearchWithFallbackResponce) {
            if (activity.pageNumber == 1) {
                activity.showSearchResults(responce, activity.filteredItems)
            } else {
                if (!responce.response.products.isNullOrEmpty())
                    activity.productAdapter?.addProducts(responce.response.products)
                activity.isRefreshing = false
                activity. updateAdapterCartState(false)
            }


            // A page with 1 to 9 products sets hasMorePages, which the scroll listener copies into
            // isLastPage, so no further page is asked for; an empty page leaves the flag as it
            // was.
            if (!responce.response?.products.isNullOrEmpty() && responce.response.products.size < 10) {
                activity.hasMorePages = true
            }
        }

        /**
         * Shows a product result rather than a search answer: keeps its aggregations, shows its
         * item count as the result text and puts the existing productAdapter in a two-column grid.
         * The bottom padding is 200 while the cart button shows and 100 otherwise.
         */
        fun showProducts(activity: UnboxProductListPageActivity, products: ProductsResult) {
            activity.baseBinding.headerLayout.sortFilterLayout.sortFilterView.visibility = View.VISIBLE
            activity.aggregations = products.aggregations
            val totalCount = products.total_count
            val reqId = products.requisition_id

            activity.binding.txtSearchResultCount.visibility = View.VISIBLE
            activity.binding.txtSearchResultCount.text =
                "${products.items.size}${activity.getString(R.string.results)}"

            activity.binding.productRecyclerView.setLayoutManager(
                GridLayoutManager(
                    activity,
                    2, GridLayoutManager.VERTICAL, false
                )
            )
            activity.binding.productRecyclerView.adapter = activity.productAdapter
            activity.binding.productRecyclerView.layoutManager = GridLayoutManager(activity, 2)

            if (activity.baseBinding.homeCart.visibility == View.VISIBLE)
                activity.binding.productRecyclerView.setPadding(15, 10, 10, 200)
            else
                activity.binding.productRecyclerView.setPadding(15, 10, 10, 100)

        }

        fun disableSortButtons(activity: UnboxProductListPageActivity) {
            // Fails fast when the list binding has not been set up yet
            activity.binding
            // Both sort buttons of the header's sort bar are disabled and made unclickable.
            val buttonSortBy = activity.baseBinding.headerLayout.sortFilterLayout.buttonSortBy

            val buttonSortByCross = activity.baseBinding.headerLayout.sortFilterLayout.buttonSortByCross
            buttonSortBy.isEnabled = false
            buttonSortBy.isClickable = false

            buttonSortByCross.isEnabled = false
            buttonSortByCross.isClickable = false
        }

    }
}
