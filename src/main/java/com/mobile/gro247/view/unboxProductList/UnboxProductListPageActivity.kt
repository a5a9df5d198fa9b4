package com.mobile.gro247.view.unboxProductList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.BannerPagerAdapter
import callbacks.ItemClickListener
import app.ui.adapter.CategoryAdapter2
import app.ui.adapter.ShowAllAdapter
import coil.ImageLoader
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.MarketConstants
import com.mobile.gro247.coordinators.Navigator
import com.mobile.gro247.coordinators.ProductListPageCoordinator
import com.mobile.gro247.model.cart.AppliedcCoupons
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Aggregations
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.smartlist.CartItems
import com.mobile.gro247.model.smartlist.ShoppingData
import com.mobile.gro247.model.unbox.model.Multilevel
import com.mobile.gro247.model.unbox.model.RangeValues
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.model.unbox.model.TextListFacets
import com.mobile.gro247.model.unbox.model.TextSelected
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.utility.ViewModelFactory
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT
import com.mobile.gro247.utility.preferences.Preferences
import com.mobile.gro247.viewmodel.productlist.FilterData
import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel
import app.binding.ProductListPageBinding
import listeners.NavigationListener
import app.cart.ui.UnboxProductAdapter

class UnboxProductListPageActivity : PLPBaseActivityNewUx(),
    BannerPagerAdapter.BannerListener,
    ShowAllAdapter.SubCategoryClickListener,
    CategoryAdapter2.CategoryClickListener,
    NavigationListener,
    UnBoxPLPFilterBottomSheetDialogFragment.FilterListener, ItemClickListener<Any> {

    lateinit var factory: ViewModelFactory
    lateinit var binding: ProductListPageBinding
    var navigator: Navigator? = null

    lateinit var imageLoader: ImageLoader
    private var navigationCoordinator: ProductListPageCoordinator? = null

    private lateinit var productAdapter: UnboxProductAdapter
    lateinit var productQueryType: ProductQueryType
    private var cartDetailsResponse: CartDetailsResponse? = null
    private var searchResponse: SearchWithFallbackResponce? = null
    private lateinit var categoryAdapter: CategoryAdapter2
    private lateinit var categoryAdapter2: ShowAllAdapter

    private lateinit var items: List<Items>
    private lateinit var aggregations: List<Aggregations>
    private var hasCategoryFilter2: Boolean = false
    private lateinit var sortAdapter: ArrayAdapter<String>

    // ==================== Variables ====================
    private var categorySelectable: Boolean = false
    private var isRefreshing2 = false
    lateinit var preferences: Preferences
    private var productLabels: ProductLabels? = null
    private var couponPage: VnOfferPageCoupons? = null

    // ==================== Pagination Variables ====================
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false
    private var currentPage: Int = 1
    private var visibleItemCount: Int = 0
    private var isEmptyResult: Boolean = false
    private var isRefreshing: Boolean = false

    // ==================== Filter Variables ====================
    private var selectedFilters = HashMap<String, ArrayList<String>>()
    private val categoryChildrenMap = HashMap<String, ArrayList<String>>()
    private var categoryIds = ArrayList<String>()
    private var filterValues = ArrayList<String>()
    private var selectedPositions: Array<Int?>? = null
     var selectedFilters2 = ArrayList<TextSelected>()
     var filteredItems = ArrayList<Items>()
    var subCategoryFilterList = ArrayList<CategoryItem>()
    private val cartItemsList = ArrayList<CartItems>()
    private val shoppingDataList = ArrayList<ShoppingData>()
    private var aggregationFilters = ArrayList<Aggregations>()

    // ==================== Filter State Variables ====================
    private var hasCategoryFilter: Boolean = false
    private var categoryId: Int = -1
    private var selectedSortPosition: Int = -1
    private var userScrolled: Boolean = false
    private var searchQuery: String = ""
    private var currentQuery: String = ""
    private var categoryFilterList = ArrayList<CategoryItem>()
    private var fromAutoSuggest: Boolean = false
    private var appliedCouponCode: String = ""
    /**
     * This is lazy because factory is lateinit, so the first access must come after factory is
     * assigned or it throws UninitializedPropertyAccessException.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this, factory)[UnboxProductListPageViewModel::class.java]
    }

    private var searchTerm = ""
    private var categoryId2 = ""
    private var categoryPath: String = ""
    private var filterTag = ""
    private val debounceDelayMillis = 1000L
    private var hasMorePages: Boolean = false
     var accessibilityAnnouncement: String = ""
    private var pageTitle: String = ""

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
            // The cast throws if the list is given a layout manager that is not a
            // GridLayoutManager.
            val manager = recyclerView.layoutManager as GridLayoutManager
            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            val childCount = manager.childCount
            val itemCount = manager.itemCount
            // The end of a page counts only when visible rows reach the last item, for example
            // firstVisibleItemPosition 14 plus childCount 6 against itemCount 20. Lists under 20
            // items and an empty list, where the first position is -1, never count, so they always
            // take the padding reset.
            if (!isLoading && !isLastPage
                && childCount + firstVisibleItemPosition >= itemCount
                && firstVisibleItemPosition >= 0 && itemCount >= 20 && userScrolled
            ) {
                // Clearing the flag makes the end-of-list branch fire at most once per drag,
                // because later onScrolled calls in the same gesture fail the userScrolled check
                // until the next SCROLL_STATE_DRAGGING sets it again.
                userScrolled = false
            } else {
                binding.productList.setPadding(0, 0, 0, 0)
            }
        }
    }

    companion object {
        /**
         * All of the bundle's entries are copied into the intent's extras.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, UnboxProductListPageActivity::class.java)
                .putExtras(bundle)
        }
    }

    private fun selectSubCategory(activity: UnboxProductListPageActivity, position: Int) {
        // The flag is cleared on entry, so further taps are ignored until something sets
        // categorySelectable back to true.
        if (activity.categorySelectable) {
            activity.categorySelectable = false
            // The id is a string, and toInt() throws NumberFormatException if it is not numeric.
            val catId = activity.subCategoryFilterList[position].id.toInt()
            for (category in activity.subCategoryFilterList) category.boolean = false
            activity.subCategoryFilterList[position].boolean = true
            val children = activity.subCategoryFilterList[position].children

            // A leaf category filters by its own id. A category with children filters by the
            // children's ids instead, and the parent's id is left out of the filter.
            if (children == null || children.isEmpty()) {
                activity.productQueryType = ProductQueryType(
                        PRODUCTSORT.EMPTY_SORT,
                        filterBy = hashMapOf(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                        items = listOf(catId.toString()), name = activity.subCategoryFilterList
                                            .get(position).name
                                )
                        )
                )
            } else {
                // categoryIds is reused between selections, so it is cleared to keep ids from an
                // earlier category out of the filter.
                activity.categoryIds.clear()
                for (i in children) activity.categoryIds.add(i.id)
                activity.productQueryType = ProductQueryType(
                        PRODUCTSORT.EMPTY_SORT,
                        filterBy = hashMapOf(
                                PRODUCTFILTER.CATEGORY_ID to FilterData(
                                        items = activity.categoryIds, name = activity.subCategoryFilterList.get(position).name
                                )
                        )
                )
            }
            activity.viewModel.selectedCategoryId = catId
            activity.viewModel.selectedSubCategoryId = -1
            // Sub-category, filter values and sort are cleared before the maps are rebuilt and
            // paging is reset, so the fetch below carries only the newly chosen category.
            activity.filterValues.clear()
            activity.preferences.saveSortState("")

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

    private fun addMultilevelFacets(activity: UnboxProductListPageActivity, selectedTextList: ArrayList<TextListFacets>) {
        val facets = activity.searchResponse?.facets
        // Nothing is added when the response has no multilevel facets.
        val multilevel = facets?.multilevel

        if (multilevel != null) {
            val bucket = multilevel.bucket
            val breadcrumb = multilevel.breadcrumb
            val parentValues = ArrayList<String>()

            // parentValues gathers the values of every bucket, and that one list is handed to each
            // facet added below, so every facet carries all levels' values.
            bucket?.forEach { buckets ->
                val values = buckets.values//level data
                values?.forEach {
                    parentValues.add(it.toString())
                }
            }

            // Only the first bucket for each displayName is added, and an entry already in
            // selectedTextList is kept rather than replaced.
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

    // Cart summary UI
    private fun updateCartSummary(activity: UnboxProductListPageActivity, cartItems: List<*>?) {
        // The coupon code is cleared first, so an empty cart or a cart without coupons always
        // leaves it empty.
        activity.appliedCouponCode = ""
        // Emptiness is judged by the passed list, but the count, total and coupon in the other
        // branch come from cartDetailsResponse.
        if (cartItems == null || cartItems.isEmpty()) {
            val zero = activity.getString(R.string.txt_zero)
            activity.setCartCount(zero)
            activity.showEmptyCart(true)
            activity.preferences.saveCartTotal(activity.getString(R.string.txt_zero))
            activity.preferences.saveCartItemsCount("0")
            activity.baseBinding.cartBadge.visibility = View.GONE
        } else {
            val itemList = activity.cartDetailsResponse?.data?.customerCart?.items?.toList()
            val appliedCoupons = activity.cartDetailsResponse?.data?.customerCart?.applied_coupons
                ?: emptyArray<AppliedcCoupons>()
            if (appliedCoupons.isNotEmpty()) {
                // Only the first applied coupon is kept.
                activity.appliedCouponCode = appliedCoupons.firstOrNull()?.code ?: ""
            }
            activity.setCartCount(itemList?.size.toString())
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
        // This runs on both branches, after the cart preferences have been written.
        activity.updateCartTotal()
    }
}
