/*
 * Processes a search response for the product list screen and applies it to the activity's state
 * before handing it on. The response is stored on the activity, and the selected filter list is
 * rebuilt from the selected text and range facets. The text facets, with any empty facet structure
 * filled in first, are then passed to the multilevel and facet-item builders. Next the code either
 * shows a clickable "did you mean" line or updates the running result count, and logs search,
 * category, list-view and filter analytics. For the focus-SKU screen it trims and reorders the
 * products, and it calls onSearchResponse last.
 */
package com.mobile.gro247.view.unboxProductList

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.unbox.model.Breadcrumb
import com.mobile.gro247.model.unbox.model.Facets
import com.mobile.gro247.model.unbox.model.Multilevel
import com.mobile.gro247.model.unbox.model.Products
import com.mobile.gro247.model.unbox.model.Range
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce
import com.mobile.gro247.model.unbox.model.Text
import com.mobile.gro247.model.unbox.model.TextListFacets
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER
import com.mobile.gro247.utility.SearchProductsExtractor

/**
 * Mutates both the activity and the response object, so the order of the steps below matters;
 * later steps read activity.searchResponse rather than the parameter, and both point to the same
 * object.
 */
internal fun handleSearchResponse(
    activity: UnboxProductListPageActivity,
    responce: SearchWithFallbackResponce
) {
    // Stored first because every later step reads the response through activity.searchResponse.
    activity.searchResponse = responce

    // Cleared and refilled so selectedFilters2 holds only this response's selections, text entries
    // before range entries; for example, two selected text values and one range give three entries
    // in that order.
    activity.selectedFilters2.clear()

    responce.facets?.text?.selected?.let {
        activity.selectedFilters2.addAll(it)
    }
    activity.searchResponse?.facets?.range?.selected?.let {
        activity.selectedFilters2.addAll(it)
    }

    // Runs only for a non-empty text facet list. removeIf edits the list inside the stored
    // response, so the category path facet is gone both from the builders' input and from
    // searchResponse.
    activity.searchResponse?.facets?.text?.list?.takeIf { it.isNotEmpty() }?.let { facets ->
        facets.removeIf { it.isCategoryPathFacet() }
        activity.addMultilevelFacets(facets)
        activity.addFacetItems(facets)
    } ?: run {
        // Initialize `facets` if it's null
        if (activity.searchResponse?.facets == null) {
            // Reached when the text facet list is null or empty; the missing parts are filled with
            // empty lists so the non-null assertions further down find a list.
            activity.searchResponse?.facets =
                Facets(Text(ArrayList(), ArrayList()), Range(ArrayList(), ArrayList()),
                    Multilevel(ArrayList(), Breadcrumb("", ArrayList(), "")))
        }
        val listTextFacet = activity.searchResponse?.facets?.text?.list
        if (listTextFacet.isNullOrEmpty()) {
            // Replaced whenever the list is null or empty, which guarantees a non-null text list
            // for the two builder calls.
            activity.searchResponse?.facets?.text = Text(ArrayList(), ArrayList())
        }
        val listRangeFacet = activity.searchResponse?.facets?.range?.list
        if (listRangeFacet.isNullOrEmpty()) {
            // The range part gets the same treatment so later readers find an empty list instead
            // of null.
            activity.searchResponse?.facets?.range = Range(ArrayList(), ArrayList())
        }
        val listMultilevel = activity.searchResponse?.facets?.multilevel?.breadcrumb
        if (listMultilevel == null) {
            // Multilevel is replaced only when both breadcrumb and bucket are null; an existing
            // bucket or breadcrumb is kept.
            if (activity.searchResponse?.facets?.multilevel?.bucket == null) {
                activity.searchResponse?.facets?.multilevel = Multilevel(ArrayList(), Breadcrumb("", ArrayList(), ""))
            }

        }

        // The builders still run with the empty list, so a response with no facets resets the
        // facet UI to nothing.
        activity.addMultilevelFacets(activity.searchResponse?.facets?.text?.list!!)
        activity.addFacetItems(activity.searchResponse?.facets?.text?.list!!)
    }

    // spID is the fallback query and searchID the original query from the search metadata.
    val spID = responce.searchMetaData?.fallback?.q
    val searchID = responce.searchMetaData?.fallback?.original?.q

    // Belvaren fallback starts
    if (!spID.isNullOrEmpty() &&
        !searchID.isNullOrEmpty()) {
        // Case is ignored, so "Milk" against "milk" shows no suggestion; in that case the count
        // update in the else branch is skipped too, because that branch belongs to the outer
        // check.
        if (spID.equals(searchID, ignoreCase = true)
            .not()
        ) {
            // Set the custom text
            val diditMean =
                String.format(activity.getString(R.string.did_you_mean), spID)
            // The span covers the first occurrence of spID in the formatted text; if the formatted
            // text were "Did you mean cola?" with spID "cola", the span would run from 13 to 17.
            val index1 = diditMean.indexOf(spID)

            // End of the suggested term
            val start = index1 + spID.length

            // Apply the span to the suggested term
            val underlinedText = SpannableString(diditMean)
            // The span instance is attached only to the suggested term, with exclusive bounds so
            // text typed at either edge is not covered.
            val color = SearchTextSpan(activity,spID)
            underlinedText.setSpan(color, index1, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            activity.binding.txtSearchResult.text = underlinedText


            // Enable link clicks in the TextView
            activity.binding.txtSearchResult.movementMethod = LinkMovementMethod.getInstance()

            activity.binding.txtSearchResult.highlightColor =
                Color.TRANSPARENT


        }
    } else {
        activity.productQueryType.searchString
        // Page 1 resets the count and later pages add to it; 20 products on page 1 and 20 on page
        // 2 give 40, shown by updateSearchCount as "40".
        if (activity.pageNumber == 1) {
            activity.visibleItemCount =
                SearchProductsExtractor.extractProducts(responce)!!.size
        } else {
            activity.visibleItemCount +=
                SearchProductsExtractor.extractProducts(responce)!!.size
        }

        activity.updateSearchCount(activity.visibleItemCount.toString())
    }

    // The whole block below runs only when there is a non-empty search string.
    val title =  activity.productQueryType.searchString
    if (!title.isNullOrEmpty()) {
        if (!activity.searchResponse?.response?.products.isNullOrEmpty()) {
         activity.viewModel.setSearchProducts(
                title,
                activity.searchResponse?.response?.products!!
            )



            // The search event is logged only while isRefreshing is false and the flag is then set
            // to true; this function never sets it back, so later responses do not log again until
            // other code clears it.
            if (!activity.isRefreshing) {
                activity.isRefreshing = true
                // A null searchKey skips both the log and clearing the voice key; the empty and
                // non-empty branches make the same calls.
                activity.preferences.searchKey?.let {
                    if (it.isEmpty()) {
                        // The source is "Voice" when category filters are set or the voice key is
                        // true, otherwise "Keyboard"; the voice key is cleared after either log.
                        if (activity.hasCategoryFilters || activity.preferences.voiceKey == true) {
                            activity.viewModel.logSearchEvent(
                                responce.response?.numberOfProducts?.toInt(),
                                activity.productQueryType?.sortType?.name,
                                activity.productQueryType?.searchString,
                                "Voice"
                            )
                        } else {
                            activity.viewModel?.logSearchEvent(
                                responce.response?.numberOfProducts?.toInt(),
                                activity.productQueryType?.sortType?.name,
                                activity.productQueryType?.searchString,
                                "Keyboard"
                            )
                        }
                        activity.preferences.clearVoiceKey()
                    } else {
                        if (activity.hasCategoryFilters || activity.preferences.voiceKey == true) {
                            activity.viewModel.logSearchEvent(
                                responce.response?.numberOfProducts?.toInt(),
                                activity.productQueryType?.sortType?.name,
                                activity.productQueryType?.searchString,
                                "Voice"
                            )
                        } else {
                            activity.viewModel.logSearchEvent(
                                responce.response?.numberOfProducts?.toInt(),
                                activity.productQueryType?.sortType?.name,
                                activity.productQueryType?.searchString,
                                "Keyboard"
                            )
                        }
                        activity.preferences.clearVoiceKey()
                    }
                }
            }
        }

        // logSearch is skipped for an empty-result or auto-suggest search; isEmptyResult is reset
        // here so the next response logs normally.
        if (activity.isEmptyResult || activity.fromAutoSuggest) {
            activity.isEmptyResult = false /* empty result reset */
        } else {
            activity.viewModel.logSearch( title)
        }
    }

    // Category product logging uses the pid in the query params, or "*" when it is
    // missing.
    if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.CATEGORY_ID)){

        // CATEGORY_ID is checked first, so a query holding both category keys logs the category
        // products only once.
        if (activity.searchResponse?.response?.products.isNullOrEmpty().not()){
            activity.viewModel.logCategoryProducts(
                activity.searchResponse?.response?.products!!,
                activity.searchResponse?.searchMetaData?.queryParams?.pid ?: "*"
            )
        }
    }else

        if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.MULTI_CATEGORY_ID)){


            if (activity.searchResponse?.response?.products.isNullOrEmpty().not()){
                activity.viewModel.logCategoryProducts(
                    activity.searchResponse?.response?.products!!,
                    activity.searchResponse?.searchMetaData?.queryParams?.pid ?: "*",

                    )
            }
        }

    // Analytics
    if (!activity.searchResponse?.response?.products.isNullOrEmpty()) {
        // The toolbar title is compared with localized strings to pick the list label, so the
        // label follows what the screen shows; for example, a title equal to R.string.best_sellers
        // logs "PLP|Best Seller".
        var analyticTool = activity.baseBinding.toolbar.toolbarTitle.text.toString()
        if (analyticTool == activity.getString(R.string.todays_deal) ||
            analyticTool == activity.getString(R.string.belvaren_discount_text)) {
            activity.viewModel.logProductListView(
                activity.searchResponse?.response?.products as ArrayList<Products>,
                "PLP|Today's Deal"
            )
        } else if (analyticTool == activity.getString(R.string.new_arrivals)) {
            activity.viewModel.logProductListView(
                activity.searchResponse?.response?.products as ArrayList<Products>,
                "PLP|New Arrival"
            )
        } else if (analyticTool == activity.getString(R.string.high_margin)) {
            activity.viewModel.logProductListView(
                activity.searchResponse?.response?.products as ArrayList<Products>,
                "PLP|High Margin"
            )
        } else if (analyticTool == activity.getString(R.string.best_sellers)) {
            activity.viewModel.logProductListView(
                activity.searchResponse?.response?.products as ArrayList<Products>,
                "PLP|Best Seller"
            )
        } else if (analyticTool == activity.getString(R.string.available_now)) {
            activity.viewModel.logProductListView(
                activity.searchResponse?.response?.products as ArrayList<Products>,
                "PLP|Now Available"
            )
        } else if (analyticTool == activity.getString(R.string.recommended)) {
            activity.viewModel.logProductListView(
                activity.searchResponse?.response?.products as ArrayList<Products>,
                "PLP|Recommended"
            )
        } else {
            // A title equal to the search string logs "PLP|Search", or " " when both are empty;
            // any other title logs an empty label.
            if (analyticTool == activity.productQueryType.searchString) {
                if (analyticTool.isEmpty()) {
                    activity.viewModel.logProductListView(
                        activity.searchResponse?.response?.products as ArrayList<Products>,
                        " "
                    )
                } else {
                    activity.viewModel.logProductListView(
                        activity.searchResponse?.response?.products as ArrayList<Products>,
                        "PLP|Search"
                    )
                }
            } else {
                activity.viewModel.logProductListView(
                    activity.searchResponse?.response?.products as ArrayList<Products>,
                    ""
                )
            }
        }
    }

    // filterParam is handled as either a String or a list; both branches apply the same logging
    // rules.
    val s1 = activity.searchResponse?.searchMetaData?.queryParams?.filterParam


    if (s1 != null) {
        when (s1) {
            is String -> {
                // With EMPTY_FILTER present, search filters are logged against the search string,
                // falling back to originalq when that is null or empty.
                if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.EMPTY_FILTER)) {
                    if (s1.isNotEmpty() && activity.selectedFilters2.isNotEmpty()) {
                        activity.viewModel.logSearchFilters(
                            activity.selectedFilters2,
                            (if (activity.productQueryType.searchString.isNullOrEmpty())
                                activity.searchResponse?.searchMetaData?.queryParams?.originalq!!
                            else
                                activity.productQueryType.searchString)
                        )
                    }
                } else {
                    // With no pid the path value is "*", and the single idValue of the first
                    // filter entry is used instead; single() throws unless there is exactly one
                    // element, and the catch prints the message and skips the log.
                    var pathValue =
                        activity.searchResponse?.searchMetaData?.queryParams?.pid ?: "*"
                    if (activity.selectedFilters2.isNotEmpty()) {
                        try {
                            activity.viewModel?.logCategoryFilters(
                                activity.selectedFilters2,
                                if (pathValue == "*")
                                    activity.productQueryType?.filteredData?.values?.firstOrNull()?.idValue?.single()
                                else
                                    pathValue
                            )
                        } catch (e: Exception) {
                            println(e.message)
                        }
                    }
                }

            }

            else -> {
                // Every non-String filterParam is cast to ArrayList here; a value of any other
                // type makes the cast throw.
                s1 as ArrayList<*>
                if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.EMPTY_FILTER)) {
                    if (s1.isNotEmpty() && activity.selectedFilters2.isNotEmpty()) {
                        activity.viewModel.logSearchFilters(
                            activity.selectedFilters2,
                            (if (activity.productQueryType.searchString.isNullOrEmpty())
                                activity.searchResponse?.searchMetaData?.queryParams?.originalq!!
                            else
                                activity.productQueryType.searchString)
                        )
                    }
                } else {
                    var pathValue =
                        activity.searchResponse?.searchMetaData?.queryParams?.pid ?: "*"
                    if (activity.selectedFilters2.isNotEmpty()) {
                        try {
                            activity.viewModel?.logCategoryFilters(
                                activity.selectedFilters2,
                                if (pathValue == "*")
                                    activity.productQueryType?.filteredData?.values?.firstOrNull()?.idValue?.single()
                                else
                                    pathValue
                            )
                        } catch (e: Exception) {
                            println(e.message)
                        }
                    }
                }
            }
        }
    }

    if (activity.productQueryType.filteredData.containsKey(PRODUCTFILTER.SKU)){

        // Only products whose sku appears in the SKU filter are kept, sorted by their position in
        // that list; idValue [B, A, C] with products A, X, B gives [B, A] and a count of "2".
        if (activity.baseBinding.toolbar.toolbarTitle.text.toString() == activity.getString(R.string.focus_skus)){
            val productList = responce.response.products.filter {
                activity.productQueryType.filteredData[PRODUCTFILTER.SKU]?.idValue?.contains(it.sku) == true
            }.sortedWith { p1, p2 ->
                activity.productQueryType.filteredData[PRODUCTFILTER.SKU]?.idValue!!.indexOf(p1.sku)
                    .compareTo(
                        activity.productQueryType.filteredData[PRODUCTFILTER.SKU]?.idValue!!.indexOf(
                            p2.sku
                        )
                    )

            }

            // The response is changed in place, so onSearchResponse sees the trimmed list and
            // matching count.
            responce.response.products = productList as MutableList<Products>
            responce.response.numberOfProducts =responce.response.products.size.toString()

        }
    }

    // Called last so it receives the response with every change made above.
    activity.onSearchResponse(responce)
}


/**
 * Both the receiver and facetName must be non-null; the result is true only for an exact match on
 * the category path facet name.
 */
private fun TextListFacets?.isCategoryPathFacet(): Boolean {
    return this?.facetName!! == "categoryPathWithComma_uFilter"
}
