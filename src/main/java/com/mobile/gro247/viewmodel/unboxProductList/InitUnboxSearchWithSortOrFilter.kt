package com.mobile.gro247.viewmodel.unboxProductList

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.unbox.UnBoxUtils
import kotlinx.coroutines.launch

/**
 * Builds the facet range, field list and base filters for the current seller and customer group,
 * then picks exactly one query builder by the first matching rule, in this order: a non-blank
 * search string wins over every key in filteredData.
 */
fun UnboxProductListPageViewModel.initUnboxSearchWithSortOrFilter(
    categoryPath: String,
    filterList: ArrayList<String>,
    currentPage: Int,
    sort: String
) {
    viewModelScope.launch {
        // The user-group filter is set before any query is built, so every branch below runs with
        // it already in place.
        setUserGroupFilter(
            UnBoxUtils.userGroupFilterValue(
                customerDetails = customerDetails,
            )
        )
        // A null or empty group id is sent as "0" so the facet range, field list and every query
        // get the same non-empty value.
        val customerGroupUId =
            if (customerDetails.customerGroupUId.isNullOrEmpty()) "0"
            else customerDetails.customerGroupUId!!
        // Throws if sellerID is null; the seller is required for the facet range and the
        // "sellers:" filter below.
        val sId = customerDetails.sellerID!!
        val minMaxData = UnBoxUtils.getFacetRange(sId, customerGroupUId)

        val plpUnBoxFileds = UnBoxUtils.PLPfileds(customerGroupUId, customerDetails.sellerID)
        // Example: sellerID "S1", categoryPath "a,b" gives baseFilter, "sellers:S1",
        // "sellerStockQty1:[1 TO *]" and categoryPathWithComma_uFilter:"a,b"; an empty path adds
        // no category clause.
        val filter = mutableListOf<String>().apply {
            add(baseFilter)
            add("sellers:${customerDetails.sellerID!!}")
            // Limits results to items with at least one unit of seller stock.
            add("sellerStockQty1:[1 TO *]")
            if (categoryPath.isNotEmpty()) {
                add("categoryPathWithComma_uFilter:\"$categoryPath\"")
            }
        }
        // Appends to the caller's list in place, so calling again with the same list adds these
        // clauses a second time.
        filterList.addAll(filter.toList())

        // Only the first entry of filteredData is read; with no entries an empty list is used.
        val selectedCategories =
            productQueryType.filteredData?.values?.firstOrNull()?.idValue ?: ArrayList()
        // Computed for every call but only used by the MULTI_CATEGORY_ID branch.
        val multiCategoryId = UnBoxUtils.getMultiCategory(selectedCategories)

        when {
            productQueryType.searchString.isNotBlank() -> {
                searchWithFilter(
                    UnBoxUtils.getSearchWithFilter(
                        currentPage = currentPage,
                        searchString = productQueryType.searchString,
                        sort = sort,
                        plpUnBoxFileds = plpUnBoxFileds,
                        customerGroupFilter = sessionManager.config().customerGroupFilter(),
                        customerGroupUId = customerGroupUId,
                        sellerUId = customerDetails.sellerID
                    ), filterList, minMaxData
                )

            }

            // The key order matters: when filteredData holds several keys, only the first listed
            // here is served.
            productQueryType.filteredData?.containsKey(PRODUCTFILTER.CATEGORY_ID) == true -> {
                // -1 means no override; fall back to the default category
                val categoryId = categoryIdOverride.takeIf { it != -1 } ?: defaultCategoryId
                UnBoxUtils.getCategory(
                    currentPage = currentPage,
                    categoryId = categoryId,
                    filter = baseFilter,
                    plpUnBoxFileds = plpUnBoxFileds,
                    customerGroupFilter = sessionManager.config().customerGroupFilter(),
                    customerGroupUId = customerGroupUId,
                    sellerUId = customerDetails.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            // Unlike the other branches, results go through loadMultiCategoryPage.
            productQueryType.filteredData?.containsKey(PRODUCTFILTER.MULTI_CATEGORY_ID) == true -> {
                UnBoxUtils.getMultiCategory(
                    currentPage = currentPage,
                    categoryId = multiCategoryId,
                    filter = baseFilter,
                    plpUnBoxFileds = plpUnBoxFileds,
                    customerGroupFilter = sessionManager.config().customerGroupFilter(),
                    customerGroupUId = customerGroupUId,
                    sellerUId = customerDetails.sellerID
                ).also { loadMultiCategoryPage(it, sort, filterList, minMaxData) }
            }

            productQueryType.filteredData?.containsKey(PRODUCTFILTER.UNBOX_OFFERS) == true -> {
                UnBoxUtils.getPLPOffers(
                    currentPage = currentPage,
                    filter = baseFilter,
                    plpUnBoxFileds = plpUnBoxFileds,
                    customerGroupFilter = sessionManager.config().customerGroupFilter(),
                    customerGroupUId = customerGroupUId,
                    sellerUId = customerDetails.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            // SKU requests are built with the offers query, the same as UNBOX_OFFERS.
            productQueryType.filteredData?.containsKey(PRODUCTFILTER.SKU) == true -> {
                UnBoxUtils.getPLPOffers(
                    currentPage = currentPage,
                    filter = baseFilter,
                    plpUnBoxFileds = plpUnBoxFileds,
                    customerGroupFilter = sessionManager.config().customerGroupFilter(),
                    customerGroupUId = customerGroupUId,
                    sellerUId = customerDetails.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            productQueryType.filteredData?.containsKey(PRODUCTFILTER.NEW_ARRIVAL) == true -> {
                UnBoxUtils.getPLPNewArrivals(
                    currentPage = currentPage,
                    filter = baseFilter,
                    plpUnBoxFileds = plpUnBoxFileds,
                    customerGroupFilter = sessionManager.config().customerGroupFilter(),
                    customerGroupUId = customerGroupUId,
                    sellerUId = customerDetails.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            productQueryType.filteredData?.containsKey(PRODUCTFILTER.BRAND_NAME) == true -> {
                UnBoxUtils.getTopBrands(
                    currentPage = currentPage,
                    filter = baseFilter,
                    plpUnBoxFileds = plpUnBoxFileds,
                    customerGroupFilter = sessionManager.config().customerGroupFilter(),
                    customerGroupUId = customerGroupUId,
                    sellerUId = customerDetails.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            productQueryType.filteredData?.containsKey(PRODUCTFILTER.UL_SELLER) == true -> {
                UnBoxUtils.getShopBySeller(
                    currentPage = currentPage,
                    filter = baseFilter,
                    plpUnBoxFileds = plpUnBoxFileds,
                    customerGroupFilter = sessionManager.config().customerGroupFilter(),
                    customerGroupUId = customerGroupUId,
                    sellerUId = customerDetails.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            productQueryType.filteredData?.containsKey(PRODUCTFILTER.MULTIPLE_PRODUCT) == true -> {
                UnBoxUtils.getMultipleProduct(
                    currentPage = currentPage,
                    filter = baseFilter,
                    plpUnBoxFileds = plpUnBoxFileds,
                    customerGroupFilter = sessionManager.config().customerGroupFilter(),
                    customerGroupUId = customerGroupUId,
                    sellerUId = customerDetails.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            // A single product uses the same multiple-product query as MULTIPLE_PRODUCT.
            productQueryType.filteredData?.containsKey(PRODUCTFILTER.SINGLE_PRODUCT) == true -> {
                UnBoxUtils.getMultipleProduct(
                    currentPage = currentPage,
                    filter = baseFilter,
                    plpUnBoxFileds = plpUnBoxFileds,
                    customerGroupFilter = sessionManager.config().customerGroupFilter(),
                    customerGroupUId = customerGroupUId,
                    sellerUId = customerDetails.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            else -> UnBoxUtils.getPlpEmptySort(
                currentPage = currentPage,
                filter = baseFilter,
                plpUnBoxFileds = plpUnBoxFileds,
                customerGroupFilter = sessionManager.config().customerGroupFilter(),
                customerGroupUId = customerGroupUId,
                sellerUId = customerDetails.sellerID
            ).also { loadProductPage(it, sort, filterList, minMaxData) }
        }
    }
}
