/*
 * Same refresh as applySearchAutoSuggest but for the secondary field: it uses autoCompleteWatcher
 * and secondarySearchText, and its delayed step calls hideNoRecordText directly.
 */
package com.mobile.gro247.newux.view

import android.os.Handler
import android.widget.AutoCompleteTextView
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter

fun BaseHomeScreenNewUx.applySecondaryAutoSuggest(
    response: GetAutoSuggestResponse,
    autoComplete: AutoCompleteTextView
) {
    // Reset first, so a response whose item list is null leaves it empty because loadAutoSuggest
    // is skipped.
    originalSuggestions.clear()
    if (response.data?.autoSuggest?.items != null)
        loadAutoSuggest(response)

    if (response.data != null) {
        // No suggestions: briefly show the "no record found" text
        if (response.data?.autoSuggest?.items.isNullOrEmpty()) {
            AppUtils2.setVisible(baseBinding.constraintLayoutLoader)
            AppUtils2.setGone(baseBinding.progressBarSearch)
            AppUtils2.setVisible(baseBinding.txtViewNoRecordFount)
            val handler = Handler()
            // After 4000 ms only the no-record text is hidden; this step leaves the loader layout
            // shown above as it is.
            handler.postDelayed({ hideNoRecordText() }, 4000)
        }
    }

    displayedSuggestions.clear()
    fillSuggestions()
    val arr = recentSearches.toTypedArray()
    searchAdapter = (AutoSuggestAdapter(this, arr, autoProducts, this))
    autoComplete.setAdapter(searchAdapter)
    // autoCompleteWatcher is off while the dropdown opens and the caret moves to the end of
    // secondarySearchText.
    autoComplete.removeTextChangedListener(autoCompleteWatcher)
    autoComplete.showDropDown()
    autoComplete.setSelection(secondarySearchText.length)
    autoComplete.addTextChangedListener(autoCompleteWatcher)
}
