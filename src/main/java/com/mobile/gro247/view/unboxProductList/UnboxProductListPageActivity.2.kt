package com.mobile.gro247.view.unboxProductList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.CategoryAdapter2
import app.ui.adapter.ShowAllAdapter
import app.binding.ProductListPageBinding
import app.cart.ui.UnboxProductAdapter
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.cart.CartDetailsResponse
import com.mobile.gro247.model.products.product.Aggregations
import com.mobile.gro247.model.products.product.Items
import com.mobile.gro247.model.products.product.Products
import com.mobile.gro247.model.unbox.model.Breadcrumb
import com.mobile.gro247.model.unbox.model.BreadcrumbValues
import com.mobile.gro247.model.unbox.model.Bucket
import com.mobile.gro247.model.unbox.model.Multilevel
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.model.unbox.model.TextListFacets
import com.mobile.gro247.model.unbox.model.TextSelected
import com.mobile.gro247.newux.view.PLPBaseActivityNewUx
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.unbox.UnBoxUtils
import app.home.ui.BannerPagerAdapter
import listeners.ItemListener
import listeners.NavigationListener
import app.util4.ListUtils

class UnboxProductListPageActivity : PLPBaseActivityNewUx(), BannerPagerAdapter.BannerListener,
    CategoryAdapter2.CategoryClickListener,
    ShowAllAdapter.SubCategoryClickListener, NavigationListener,
    UnBoxPLPFilterBottomSheetDialogFragment.FilterDialogSubmitListener,
    ItemListener<Any> {

    private var cartDetailsResponse: CartDetailsResponse? = null

    private var searchResponse: SearchWithFallbackResponce? = null
    private lateinit var binding: ProductListPageBinding

    private var productAdapter: UnboxProductAdapter? = null
    private var aggregations: List<Aggregations>? = null
    private var isRefreshing: Boolean = false

    /**
     * onSearchResponse treats 1 as the first page; resetPaging is called before each filter
     * rebuild.
     */
    private var pageNumber = 1


    private lateinit var filterValues: ArrayList<String>
    private lateinit var selectedFilters2: ArrayList<TextSelected>

    private var hasMorePages = false
    lateinit var filteredItems: ArrayList<Items>

    companion object {
        // The bundle's extras are copied onto the intent for this activity.
        fun newIntent(context: Context, bundle: Bundle): Intent =
            Intent(context, UnboxProductListPageActivity::class.java).putExtras(bundle)

        // Adds range facets from the last search response to list, skipping any whose display name
        // is already there, so repeated calls add no duplicates. With no response yet, list is
        // left unchanged.
        fun addFacetItems(activity: UnboxProductListPageActivity, list: ArrayList<TextListFacets>) {
            val facets = activity.searchResponse?.facets
            val range = facets?.range
            val rangeListFaces = range?.list

            // A missing bucket or breadcrumb is replaced by a placeholder of empty strings and
            // zeros, so every added entry carries a non-null Multilevel.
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
                    // Facets are matched by display name, not by facet name.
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

        // Rebuilds the request filters from scratch: paging is reset, the caller's values are
        // copied in, and then values for the query type are appended. The offer checks run before
        // the search string is looked at, so they apply even during a text search. All other types
        // apply only when searchString is null or empty. When filteredData holds several keys, the
        // first matching branch wins.
        fun refreshFilters(activity: UnboxProductListPageActivity, filterValueData: ArrayList<String>) {
            activity.resetPaging()
            activity.filterValues.clear()
            activity.filterValues.addAll(filterValueData)


            if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.UNBOX_OFFERS)) {
                // Without a customer group, the guest offer group is used instead.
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
                // Offers ending adds two values: the plain offer filter and the ending filter.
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
                            // High margin falls back to "0" rather than the guest offer group when
                            // no customer group is set.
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

            // Selected text and range facets from the previous response carry over into the new
            // request. With no response, the list stays empty.
            activity.selectedFilters2.clear()

            activity.searchResponse?.facets?.text?.selected?.let {
                activity.selectedFilters2.addAll(it)
            }

            activity.searchResponse?.facets?.range?.selected?.let {
                activity.selectedFilters2.addAll(it)
            }


            // Sorting runs last so that it sees the rebuilt filterValues and selectedFilters2.
            activity.applySort()
        }

        // On page 1 the shown results are replaced. Later pages append their products to the
        // adapter and clear isRefreshing.
        fun onSearchResponse(activity: UnboxProductListPageActivity, responce: SearchWithFallbackResponce) {
            if (activity.pageNumber == 1) {
                activity.showSearchResults(responce, activity.filteredItems)
            } else {
                // An empty later page adds nothing but still clears the refreshing flag.
                if (!responce.response.products.isNullOrEmpty())
                    activity.productAdapter?.addProducts(responce.response.products)
                activity.isRefreshing = false
                activity. updateAdapterCartState(false)
            }


            if (!responce.response?.products.isNullOrEmpty() && responce.response.products.size < 10) {
                activity.hasMorePages = true
            }
        }

        // Shows the sort and filter bar, keeps the aggregations on the activity, and binds the
        // adapter in a two-column grid.
        fun showProducts(activity: UnboxProductListPageActivity, products: Products) {
            activity.plpBaseBinding.headerLayout.sortFilterLayout.sortFilterView.visibility = View.VISIBLE
            activity.aggregations = products.aggregations
            val totalCount = products.total_count
            val reqId = products.requisition_id

            activity.binding.txtSearchResultCount.visibility = View.VISIBLE
            // The count is the number of items in this response followed by the results label, so
            // 8 items shows "8" and then the label.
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

            // setPadding takes pixels. The bottom padding is 200 while the cart bar is visible and
            // 100 otherwise, so the last row can scroll clear of the bar.
            if (activity.plpBaseBinding.homeCart.visibility == View.VISIBLE)
                activity.binding.productRecyclerView.setPadding(15, 10, 10, 200)
            else
                activity.binding.productRecyclerView.setPadding(15, 10, 10, 100)

        }

        // Turns off both the sort button and its clear button together, making each one disabled
        // and unclickable.
        fun disableSortButtons(activity: UnboxProductListPageActivity) {
            // Fails fast when the list binding has not been set up yet
            activity.binding
            val buttonSortBy = activity.plpBaseBinding.headerLayout.sortFilterLayout.buttonSortBy

            val buttonSortByCross = activity.plpBaseBinding.headerLayout.sortFilterLayout.buttonSortByCross
            buttonSortBy.isEnabled = false
            buttonSortBy.isClickable = false

            buttonSortByCross.isEnabled = false
            buttonSortByCross.isClickable = false
        }

    }

}
