/*
 * Rebuilds the primary search field's suggestion dropdown from an auto-suggest response. The
 * suggestion lists are reset and reloaded, and an empty item list briefly reveals the loader
 * layout with the spinner hidden and the no-record text shown. A new AutoSuggestAdapter built from
 * recentSearches and autoProducts is then attached, and the dropdown reopens with the caret after
 * searchText.
 */
package com.mobile.gro247.newux.view

import android.os.Handler
import android.widget.AutoCompleteTextView
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter

/**
 * Handles search suggestion
 * Sets adapter, shows/hides relevant views
 * */
fun BaseHomeScreenNewUx.applySearchAutoSuggest(
    response: GetAutoSuggestResponse,
    autoComplete: AutoCompleteTextView
) {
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
            handler.postDelayed(ViewActionRunnable(this, 0), 4000)
        }
    }

    // Cleared before fillSuggestions so the list is rebuilt, not appended to.
    displayedSuggestions.clear()
    fillSuggestions()
    val arr = recentSearches.toTypedArray()
    searchAdapter = (AutoSuggestAdapter(this, arr, autoProducts, this))
    autoComplete.setAdapter(searchAdapter)

    // searchWatcher is detached while the dropdown opens and the caret moves, then reattached.
    autoComplete.removeTextChangedListener(searchWatcher)
    autoComplete.showDropDown()
    autoComplete.setSelection(searchText.length)
    autoComplete.addTextChangedListener(searchWatcher)
}
