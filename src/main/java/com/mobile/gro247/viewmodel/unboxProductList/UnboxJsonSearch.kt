/*
 * Builds and sends one product-list request from the view model's current state. It reads the
 * customer group id, facet ranges and field list from the app session, and appends the base filter
 * conditions to the caller's facet list. It then picks one request builder from UnBoxUtils. A
 * non-blank search string wins and goes through performSearch; otherwise the first PRODUCTFILTER
 * key found in productQueryType.filteredData, checked in the order written, picks the builder
 * whose result goes to performPlpSearch with the session sort state. PRINCIPLE_FOS instead hands
 * off to searchBySkus, and a state matching no key falls back to getPlpEmptySort.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.unbox.UnBoxUtils

 suspend fun unboxJsonSearch(viewModel:UnboxProductListPageViewModel,categoryPath: String, facetFilterlist: ArrayList<String>){

    // Stores the user-group filter on the view model before any request is built; the same value
    // is added again to the condition list below.
    viewModel.setUserGroupFilter(UnBoxUtils.userGroupFilterValue(viewModel.appSession))
    // A null or empty customerGroupUId becomes "0", so a guest session yields "0" while "G7"
    // passes through unchanged; grpId is passed to every builder below.
    val grpId =  if(viewModel.appSession.customerGroupUId.isNullOrEmpty()) {
        "0"
    }else{
        viewModel.appSession.customerGroupUId!!

    }
         // sellerID is dereferenced with !!, so a session without a seller throws here before any
         // request is made.
         val analyticsData = UnBoxUtils.getFacetRange(viewModel.appSession.sellerID!!,grpId)
         val fieldsValue = UnBoxUtils.PLPfileds(grpId,viewModel.appSession.sellerID)
         // Every request carries these conditions: the default filter, the seller, the user group
         // and, when one is given, the category path.
         val conditionEqual = ArrayList<String>()
         conditionEqual.add("${viewModel.defaultFilter}")
         conditionEqual.add("sellers:${viewModel.appSession.sellerID!!}")

         conditionEqual.add("${UnBoxUtils.userGroupFilterValue(viewModel.appSession)}")
         if("viup".contains("th",true)){
             if(!viewModel.appSession.isFOSLogin) {
                 conditionEqual.add("isControlledProduct:${viewModel.appSession.isFOSLogin}")
             }
         }
         if(categoryPath.isNotEmpty()) {
             // The path is wrapped in escaped quotes, so "a,b" becomes
             // categoryPathWithComma_uFilter:"a,b" and its commas stay inside one value.
             conditionEqual.add("categoryPathWithComma_uFilter:\"$categoryPath\"")
         }
         // Appends to the caller's list in place, so the caller sees these conditions after
         // return; passing the same list in twice adds them twice.
         facetFilterlist.addAll(conditionEqual.toMutableList())


         // Only the first value in filteredData is read, and its idValue, or an empty list, feeds
         // getMultiCategory.
         var  list = viewModel.productQueryType.filteredData?.values?.firstOrNull()
         // Computed for every call, but only the MULTI_CATEGORY_ID branch uses the result.
         val multiCategoryList = UnBoxUtils.getMultiCategory(list?.idValue ?: ArrayList())
         // A blank string such as "   " counts as no search and falls through to the filter keys,
         // so text search takes priority over every filter.
         if(!viewModel.productQueryType.searchString.isNullOrBlank()){

             val jsonSearch =UnBoxUtils.getSearchWithFallback(1,viewModel.productQueryType.searchString!!,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)
             // Unlike the listing branches, performSearch gets no sort state.
             UnboxProductListPageViewModel.performSearch(viewModel,jsonSearch,facetFilterlist, analyticsData)
         }else if (viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.CATEGORY_ID)) {

             // A selected sub category takes precedence over the base category
             val id:Int = if (viewModel.selectedSubCategoryId == -1)
                 viewModel.categoryId
             else
                 viewModel.selectedSubCategoryId
             // With categoryId 12 and selectedSubCategoryId -1 the request is built for 12; with a
             // sub category of 30 it is built for 30.
             val jsparams = UnBoxUtils.getCategory(1,id,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)

              // A null session sortState is sent as "", the same rule every performPlpSearch call
              // below uses.
              UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)

         }else if (viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.MULTI_CATEGORY_ID)){

             val jsparams = UnBoxUtils.getMultiCategory(1,multiCategoryList,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)

            UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)


        } else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.UNBOX_OFFERS)){
             // UNBOX_OFFERS, OFFERS_ENDING, All_OFFERS, SKU, THEMATIC and HIGH_MARGIN all call
             // getPLPOffers with the same arguments, so their requests differ only in which key
             // matched first.
             val jsparams = UnBoxUtils.getPLPOffers(1,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)

             UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)



         }else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.OFFERS_ENDING)){
             val jsparams = UnBoxUtils.getPLPOffers(1,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)



             UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)


         }else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.All_OFFERS)){
             val jsparams = UnBoxUtils.getPLPOffers(1,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)

             UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)
         }
             else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.SKU)){
                 val jsparams = UnBoxUtils.getPLPOffers(1,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)

                 UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)


             }
             else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.THEMATIC)){
                 val jsparams = UnBoxUtils.getPLPOffers(1,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)

                 UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)

             }

             else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.NEW_ARRIVAL)) {
                 // New arrivals use their own builder but the same field list, group and seller as
                 // the offer branches.
                 val jsparams =UnBoxUtils.getPLPNewArrivals(1,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)

                 UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)

             }else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.BRAND_NAME)){
                 // When BRAND_NAME is present with an earlier key such as CATEGORY_ID, this branch
                 // is skipped because the earlier check already matched.
                 val jsparams=  UnBoxUtils.getTopBrands(1,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)


                 UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)


             }else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.UL_SELLER)){
                 val jsparams=  UnBoxUtils.getShopBySeller(1,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)


                 UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)


             }else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.MULTIPLE_PRODUCT)){
                 // MULTIPLE_PRODUCT and SINGLE_PRODUCT both build their request with
                 // getMultipleProduct.
                 val jsparams=  UnBoxUtils.getMultipleProduct(1,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)


                 UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)


             }else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.SINGLE_PRODUCT)){
                 val jsparams=  UnBoxUtils.getMultipleProduct(1,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)


                 UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)


             }else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.HIGH_MARGIN)) {
                 val jsparams = UnBoxUtils.getPLPOffers(1, viewModel.defaultFilter, fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)

                 UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)


             }else if(viewModel.productQueryType.filteredData.containsKey(PRODUCTFILTER.PRINCIPLE_FOS)){
                 val skusList = ArrayList<String>()
                 // This branch leaves out facetFilterlist, analyticsData and the sort state, and
                 // passes an empty SKU list with 0 and "" to searchBySkus.
                 viewModel.searchBySkus("principal_navigation",skusList,0,"")
             } else {
                 // Fallback when there is no search text and no listed key: the empty-sort listing
                 // still carries the default filter, group and seller.
                 val jsparams =UnBoxUtils.getPlpEmptySort(1,viewModel.defaultFilter,fieldsValue,viewModel.unboxAnalyticsManager.buildTracker().getUserId(),grpId,viewModel.appSession.sellerID)

                 UnboxProductListPageViewModel.performPlpSearch(viewModel,jsparams, if (viewModel.appSession.sortState!=null) viewModel.appSession.sortState!! else "",facetFilterlist, analyticsData)

             }
}
