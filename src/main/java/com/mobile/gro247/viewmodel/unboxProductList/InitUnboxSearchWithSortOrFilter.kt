/*
 * Builds and sends one page of a product-list query on the view model's coroutine scope, choosing
 * the request type from the current productQueryType. It first refreshes the user-group filter,
 * resolves the customer group and seller from appSession, and appends seller, stock and optional
 * category clauses to the caller's filterList. A when chain then picks the first matching case:
 * free-text search, then filteredData keys in a fixed order, then a default listing. It builds
 * that request with UnBoxUtils and hands it to searchWithFilter, loadProductPage or
 * loadMultiCategoryPage, together with sort, filterList and the facet range from getFacetRange.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import androidx.lifecycle.viewModelScope
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.unbox.UnBoxUtils
import kotlinx.coroutines.launch

/**
 * currentPage and sort are passed unchanged to the request builders and loaders; filterList is
 * changed in place, not copied, so the clauses added below end up in the caller's list.
 */
fun UnboxProductListPageViewModel.initUnboxSearchWithSortOrFilter(
    categoryPath: String,
    filterList: ArrayList<String>,
    currentPage: Int,
    sort: String
) {
    viewModelScope.launch {
        // Runs before any request is built, because the rest of this coroutine executes after it
        // in order.
        setUserGroupFilter(
            UnBoxUtils.userGroupFilterValue(
                sharedPreferences = appSession,
            )
        )
        // A null or empty customerGroupUId becomes "0", so "" yields "0" while "G7" stays "G7";
        // this value feeds the facet range, the field list and every request's uniqueId.
        val customerGroupUId =
            if (appSession.customerGroupUId.isNullOrEmpty()) "0"
            else appSession.customerGroupUId!!
        // sellerID must be non-null here: the !! throws a NullPointerException otherwise, which
        // ends the coroutine before any request is sent.
        val sId = appSession.sellerID!!
        val minMaxData = UnBoxUtils.getFacetRange(sId, customerGroupUId)

        val plpUnBoxFileds = UnBoxUtils.PLPfileds(customerGroupUId, appSession.sellerID)
        // Example: sellerID "S1", categoryPath "a,b" gives defaultFilter, "sellers:S1",
        // "sellerStockQty1:[1 TO *]" and categoryPathWithComma_uFilter:"a,b"; an empty path adds
        // no category clause.
        val filter = mutableListOf<String>().apply {
            add(defaultFilter)
            add("sellers:${appSession.sellerID!!}")
            add("sellerStockQty1:[1 TO *]")
            if (categoryPath.isNotEmpty()) {
                add("categoryPathWithComma_uFilter:\"$categoryPath\"")
            }
        }
        // Each call appends these clauses to the passed list, so calling again with the same list
        // adds them a second time.
        filterList.addAll(filter.toList())

        // Takes the idValue of the first entry in filteredData, or an empty list when filteredData
        // is null or empty or that entry has no idValue.
        val selectedCategories =
            productQueryType.filteredData?.values?.firstOrNull()?.idValue ?: ArrayList()
        // Computed on every call but read only in the MULTI_CATEGORY_ID branch.
        val multiCategoryId = UnBoxUtils.getMultiCategory(selectedCategories)

        // Branches are tested top to bottom and only the first match runs. A non-blank
        // searchString wins even when filteredData also holds a key, and CATEGORY_ID is checked
        // before MULTI_CATEGORY_ID, and so on down the list.
        when {
            productQueryType.searchString.isNotBlank() -> {
                // The search path puts page and sort into the request itself and passes no
                // defaultFilter, unlike the branches below, which give defaultFilter to the
                // builder and sort to the loader.
                searchWithFilter(
                    UnBoxUtils.getSearchWithFilter(
                        page = currentPage,
                        searchString = productQueryType.searchString,
                        sort = sort,
                        fields = plpUnBoxFileds,
                        userID = unboxAnalyticsManager.buildTracker().getUserId(),
                        uniqueId = customerGroupUId,
                        sellerID = appSession.sellerID
                    ), filterList, minMaxData
                )

            }

            // Comparing with == true treats a null filteredData as no match, so control falls
            // through to the next case.
            productQueryType.filteredData?.containsKey(PRODUCTFILTER.CATEGORY_ID) == true -> {
                // -1 means no override; fall back to the default category
                val categoryId = selectedSubCategoryId.takeIf { it != -1 } ?: categoryId
                UnBoxUtils.getCategory(
                    page = currentPage,
                    categoryPathId = categoryId,
                    filter = defaultFilter,
                    fields = plpUnBoxFileds,
                    userID = unboxAnalyticsManager.buildTracker().getUserId(),
                    uniqueId = customerGroupUId,
                    sellerID = appSession.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            // This is the only branch that uses multiCategoryId and loadMultiCategoryPage; the
            // other filteredData branches go through loadProductPage.
            productQueryType.filteredData?.containsKey(PRODUCTFILTER.MULTI_CATEGORY_ID) == true -> {
                UnBoxUtils.getMultiCategory(
                    page = currentPage,
                    categoryPathId = multiCategoryId,
                    filter = defaultFilter,
                    fields = plpUnBoxFileds,
                    userID = unboxAnalyticsManager.buildTracker().getUserId(),
                    uniqueId = customerGroupUId,
                    sellerID = appSession.sellerID
                ).also { loadMultiCategoryPage(it, sort, filterList, minMaxData) }
            }

            productQueryType.filteredData?.containsKey(PRODUCTFILTER.UNBOX_OFFERS) == true -> {
                UnBoxUtils.getPLPOffers(
                    page = currentPage,
                    filter = defaultFilter,
                    fields = plpUnBoxFileds,
                    userID = unboxAnalyticsManager.buildTracker().getUserId(),
                    uniqueId = customerGroupUId,
                    sellerID = appSession.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            // SKU requests use getPLPOffers with the same arguments as the UNBOX_OFFERS branch.
            productQueryType.filteredData?.containsKey(PRODUCTFILTER.SKU) == true -> {
                UnBoxUtils.getPLPOffers(
                    page = currentPage,
                    filter = defaultFilter,
                    fields = plpUnBoxFileds,
                    userID = unboxAnalyticsManager.buildTracker().getUserId(),
                    uniqueId = customerGroupUId,
                    sellerID = appSession.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            productQueryType.filteredData?.containsKey(PRODUCTFILTER.NEW_ARRIVAL) == true -> {
                UnBoxUtils.getPLPNewArrivals(
                    page = currentPage,
                    filter = defaultFilter,
                    fields = plpUnBoxFileds,
                    userID = unboxAnalyticsManager.buildTracker().getUserId(),
                    uniqueId = customerGroupUId,
                    sellerID = appSession.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            productQueryType.filteredData?.containsKey(PRODUCTFILTER.BRAND_NAME) == true -> {
                UnBoxUtils.getTopBrands(
                    page = currentPage,
                    filter = defaultFilter,
                    fields = plpUnBoxFileds,
                    userId = unboxAnalyticsManager.buildTracker().getUserId(),
                    uniqueId = customerGroupUId,
                    sellerID = appSession.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            productQueryType.filteredData?.containsKey(PRODUCTFILTER.UL_SELLER) == true -> {
                UnBoxUtils.getShopBySeller(
                    page = currentPage,
                    filter = defaultFilter,
                    fields = plpUnBoxFileds,
                    userId = unboxAnalyticsManager.buildTracker().getUserId(),
                    uniqueId = customerGroupUId,
                    sellerID = appSession.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            productQueryType.filteredData?.containsKey(PRODUCTFILTER.MULTIPLE_PRODUCT) == true -> {
                UnBoxUtils.getMultipleProduct(
                    page = currentPage,
                    filter = defaultFilter,
                    fields = plpUnBoxFileds,
                    userId = unboxAnalyticsManager.buildTracker().getUserId(),
                    uniqueId = customerGroupUId,
                    sellerID = appSession.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            // SINGLE_PRODUCT calls getMultipleProduct with the same arguments as MULTIPLE_PRODUCT;
            // when no key matches, the default empty-sort listing runs.
            productQueryType.filteredData?.containsKey(PRODUCTFILTER.SINGLE_PRODUCT) == true -> {
                UnBoxUtils.getMultipleProduct(
                    page = currentPage,
                    filter = defaultFilter,
                    fields = plpUnBoxFileds,
                    userId = unboxAnalyticsManager.buildTracker().getUserId(),
                    uniqueId = customerGroupUId,
                    sellerID = appSession.sellerID
                ).also { loadProductPage(it, sort, filterList, minMaxData) }
            }

            else -> UnBoxUtils.getPlpEmptySort(
                page = currentPage,
                filter = defaultFilter,
                fields = plpUnBoxFileds,
                userID = unboxAnalyticsManager.buildTracker().getUserId(),
                uniqueId = customerGroupUId,
                sellerID = appSession.sellerID
            ).also { loadProductPage(it, sort, filterList, minMaxData) }
        }
    }
}
