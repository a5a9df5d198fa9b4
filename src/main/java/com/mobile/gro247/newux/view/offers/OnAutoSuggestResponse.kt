/*
 * Rebuilds the autocomplete list from a suggestion response: titles go into
 * originalSuggestionsList, at most three of them plus a view-more entry go into suggestionsList,
 * and a new AutoSuggestAdapter is built from that.
 */
package com.mobile.gro247.newux.view.offers

import android.os.Handler
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter

fun OffersBaseActivityNewUx.onAutoSuggestResponse(searchResponse: GetAutoSuggestResponse) {

    // Cleared on every call, so a response with null data or null items leaves the suggestions
    // empty.
    originalSuggestionsList.clear()
    if (searchResponse.data != null && searchResponse.data?.autoSuggest?.items != null) {
        autoProducts.clear()
        for (item in searchResponse.data?.autoSuggest?.items!!) {
            originalSuggestionsList.add(item.title)
        }
    }

    // No suggestions: show the "no record" text for a few seconds
    if (searchResponse.data != null && searchResponse.data!!.autoSuggest?.items.isNullOrEmpty()) {
        setVisible(plpBaseBinding.constraintLayoutLoader)
        setGone(plpBaseBinding.progressBarSearch)
        setVisible(plpBaseBinding.txtViewNoRecordFount)
        // After 4000 ms the no-record text is hidden again.
        Handler().postDelayed(this::hideNoRecordText, 4000)
    }

    suggestionsList.clear()

    val firstThreeItems = originalSuggestionsList.iterator()
    // With 5 titles the loop takes 3 (count 0, 1, 2) and view more makes 4 entries; with 2 titles
    // both are copied as they are.
    if (originalSuggestionsList.size > 2) {
        var count = 0
        while (firstThreeItems.hasNext() && count <= 2) {
            suggestionsList.add(firstThreeItems.next())
            count++

        }
        suggestionsList.add(getString(R.string.view_more))
    } else
        suggestionsList.addAll(originalSuggestionsList)


    autoSuggestAdapter = AutoSuggestAdapter(
        this, suggestionsList.toTypedArray(), autoProducts, this
    )
}
