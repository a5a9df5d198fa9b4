package com.mobile.gro247.view.unboxProductList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.BannerPagerAdapter
import app.ui.adapter.CategoryAdapter2
import app.ui.adapter.ShowAllAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.coordinators.ProductListPageCoordinatorDestinations
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.ProductLabels
import com.mobile.gro247.model.promotion.categories.CategoryItem
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.utility.SearchProductsExtractor
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.model.PDPNavigatorUtils
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import app.binding.ProductListPageBinding
import listeners.ItemListener
import listeners.NavigationListener
import app.cart.ui.UnboxProductAdapter

class UnboxProductListPageActivity : PLPBaseActivityNewUx(),BannerPagerAdapter.BannerListener,
    ShowAllAdapter.SubCategoryClickListener,CategoryAdapter2.CategoryClickListener,NavigationListener,
    UnBoxPLPFilterBottomSheetDialogFragment.FilterListener,ItemListener<Any>{

    var isLoading = false

    var hasCategoryFilter = false

    lateinit var binding: ProductListPageBinding

    var productAdapter: UnboxProductAdapter? = null


    var cartDetails: CartDetailsResponse? = null

    var searchResponse : SearchWithFallbackResponce? = null

    var productLabels: ProductLabels? = null

    var pageNumber: Int = 1

    var selectedFilters: HashMap<String, ArrayList<String?>> = HashMap()
    val categoryChildrenMap = HashMap<String, ArrayList<String?>>()

    var categories: ArrayList<CategoryItem>?= null

    var categoryId2 : String? = null


    companion object {
        /**
         * All extras in the bundle are copied onto the intent, so callers pass filters and labels
         * through it.
         */
        fun createIntent(context: Context, bundle: Bundle) : Intent {
            return Intent(context, UnboxProductListPageActivity::class.java).putExtras(bundle)
        }
    }

    override fun onItemEvent(
        position: Int,
        item: Any,
        selectedSKU: String,
        homeScreenEvent: HomeScreenEvent,
        configsku: String
    ) {
        // An L3 pop-up opens directly and is not passed to click tracking. Every other event is
        // tracked after navigation.
        when (homeScreenEvent) {
            HomeScreenEvent.L3_POP_UP->  PDPNavigatorUtils.openl3pop(this,item)

            else-> {  val defaultEventAction = if (getProductQueryType().getFilteredData()
                    .isNullOrEmpty()) {

                    // A search with no query metadata passes "*" as the query.
                    openProductDetails(item,HomeScreenEvent.NO_EVENT_DEFAULT, searchResponse?.getSearchMetaData()?.getQueryParams()?.getQ() ?: "*")
                    " "
                } else if (getProductQueryType().getFilteredData()!!
                        .containsKey(PRODUCTFILTER.HIGH_MARGIN)
                ) {
                    openProductDetails(item,HomeScreenEvent.HIGH_MARGIN, searchResponse?.getSearchMetaData()?.getQueryParams()?.getQ() ?: "*")
                    "PLP|High Margin"
                } else if (getProductQueryType().getFilteredData()!!
                        .containsKey(PRODUCTFILTER.NEW_ARRIVAL)
                ) {
                    openProductDetails(item,HomeScreenEvent.NEW_ARRIVAL,searchResponse?.getSearchMetaData()?.getQueryParams()?.getQ() ?: "*")
                    "PLP|New Arrival"
                } else if (getProductQueryType().getFilteredData()!!
                        .containsKey(PRODUCTFILTER.UNBOX_OFFERS)
                ) {
                    openProductDetails(item,HomeScreenEvent.OFFERS, searchResponse?.getSearchMetaData()?.getQueryParams()?.getQ() ?: "*")
                    "PLP|Today's deal"
                } else  {
                    openProductDetails(item,HomeScreenEvent.NO_EVENT_DEFAULT, searchResponse?.getSearchMetaData()?.getQueryParams()?.getQ() ?: "*")
                    " "
                }
                viewModel.trackProductClick(item,position,defaultEventAction)
            }
        }
    }




    /**
     * Requires both categories and the filtered data to be non-null, or the !! throws. Each
     * category id maps to its direct child ids. A category without children maps to an empty list.
     */
    fun buildFilterMaps() {
        for ((index, item) in categories!!.withIndex()) {
            val categoryChildren = ArrayList<String?>()

            if (categories!![index].children.size > 0)
                for (i in 0 until categories!![index].children.size) {
                    categoryChildren.add(categories!![index].children[i].id)
                }

            categoryChildrenMap[categories!![index].id] = categoryChildren
        }
       // The whole selectedFilters map is pushed to the view model after every entry, so it always
       // holds every key seen so far. A key seen again replaces the earlier list.
       for (filter in getProductQueryType().getFilteredData()!!){
           when(filter.key){
               PRODUCTFILTER.CATEGORY_ID -> {
                   val categoryIds = ArrayList<String?>()
                    categoryIds.addAll(filter.value.idValue)
                   selectedFilters["category_id"] = categoryIds
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.SKU -> {
                   val categoryIds = ArrayList<String?>()
                   categoryIds.addAll(filter.value.idValue)
                   selectedFilters["sku"] = categoryIds
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.HIGH_MARGIN -> {
                   plpBaseBinding.header.titleText.text = getString(R.string.high_margin)
                   // The flag is stored as its string form, such as "true" or "1", alongside the
                   // id-list filters.
                   selectedFilters["high_margin"] = arrayListOf(filter.value.eqValue.toString())
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.BEST_SELLER -> {
                   plpBaseBinding.header.titleText.text = getString(R.string.best_seller)
                   selectedFilters["best_seller"] = arrayListOf(filter.value.eqValue.toString())
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.NEW_ARRIVAL -> {
                   plpBaseBinding.header.titleText.text = getString(R.string.new_product)
                   plpBaseBinding.header.titleText.text = getString(R.string.new_arrivals)
                   selectedFilters["new_arrival"] = arrayListOf(filter.value.eqValue.toString())
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.BRAND_NAME -> {
                   // Only the first brand id is kept. An empty idValue throws here.
                   selectedFilters["brand_name"] = arrayListOf(filter.value.idValue.firstOrNull()!!)
                   viewModel.updateSelectedFilters(selectedFilters)
               }
               PRODUCTFILTER.UL_SELLER -> {
                   selectedFilters["ul_seller"] = arrayListOf(filter.value.idValue.firstOrNull()!!)
                   viewModel.updateSelectedFilters(selectedFilters)
               }
           }

       }


    }

    /**
     * Rebuilds the adapter from the given response on every call, so it always shows exactly the
     * products extracted from it.
     */
    fun showSearchResults(responce: SearchWithFallbackResponce,showAllSubCateogoryList:List<Any?>) {
        plpBaseBinding.header.actionBar.actionContainer.visibility = View.VISIBLE
        val numberOfProducts = responce.getResponse().getNumberOfProducts().toInt()

        if (getProductQueryType() != null) {
            plpBaseBinding.header.countLabel.visibility = View.VISIBLE
            plpBaseBinding.header.countText.visibility = View.VISIBLE
            plpBaseBinding.header.countText.setText(SearchProductsExtractor.extractProducts(responce)!!.size.toString())
            // The count shows the total reported by the server, not the size of the extracted
            // page.
            plpBaseBinding.header.countText.setText(responce.getResponse().getNumberOfProducts())
            updateSearchCount(responce.getResponse().getNumberOfProducts())
        }

        productAdapter = UnboxProductAdapter(
            this, SearchProductsExtractor.extractProducts(responce)!!, cartDetails, this, userColdState, categoryId2, productLabels, showAllSubCateogoryList, this,getProductQueryType()
        )
        binding.resultCountText.visibility = View.GONE
        binding.resultCountText.text = ("" + SearchProductsExtractor.extractProducts(responce)!!.size + getString(R.string.results))
        binding.productRecyclerView.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.productRecyclerView.adapter = productAdapter
        binding.productRecyclerView.layoutManager = GridLayoutManager(this, 2)
        updateAdapterCartState(false)
        //adds the scroll listener to RecyclerView
        binding.productRecyclerView.addOnScrollListener(ProductScrollListener(binding.productRecyclerView))
        // Bottom padding in pixels keeps the last grid row clear of overlays. With the cart
        // visible it is 200. Without it, the padding is 150 for a plain listing and 220 when a
        // search string or category filter is present.
        val isNoFilterApplied = getProductQueryType().searchString.isNullOrEmpty()
        if (isNoFilterApplied && !hasCategoryFilter) {
            if (plpBaseBinding.homeCart.isVisible) {
                binding.productRecyclerView.setPadding(15,10,10,200)
            } else {
                binding.productRecyclerView.setPadding(15,10,10,150)
            }
        } else {
            if (plpBaseBinding.homeCart.isVisible) {
                binding.productRecyclerView.setPadding(15,10,10,200)
            } else {
                binding.productRecyclerView.setPadding(15,10,10,220)
            }
        }
        binding.resultsLayout.visibility = View.VISIBLE
        // A null or empty product list shows the no-result message and hides the grid.
        binding.noResultText.visibility = if (responce.getResponse()?.getProducts().isNullOrEmpty())
            View.VISIBLE else View.GONE
        binding.noResultText.text = getString(R.string.no_result_filter)

        binding.productRecyclerView.visibility = if (responce.getResponse()?.getProducts().isNullOrEmpty())
            View.GONE else View.VISIBLE

        binding.emptyStateImage.visibility = View.GONE
        binding.emptyStateTitle.visibility = View.GONE
        binding.emptyStateMessage.visibility = View.GONE
        binding.loadingLayout.visibility = View.GONE
    }

    /**
     * When this is the only screen in the task, back goes to the soft-launch destination instead
     * of simply closing the app.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            viewModel.navigate(viewModel.navigationEvent,ProductListPageCoordinatorDestinations.SOFT_LAUNCH )
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding is inflated before super.onCreate, so it is assigned before anything reads the
        // lateinit property. Reading it earlier would throw UninitializedPropertyAccessException.
        binding = ProductListPageBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        super.addView(binding.root)
        // Each new list starts with no sort: any stored sort state is cleared and replaced with an
        // empty one.
        preferences.clearSortState()
        if (preferences.getSortState() == null || preferences.getSortState()!!
                .contains("")) {
            preferences.saveSortState("")
        }
    }
}
