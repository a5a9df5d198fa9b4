/*
 * Rebuilds the search suggestions from an auto-suggest response, showing a no-record message for
 * four seconds when data arrives without items, then gives the view a fresh adapter over the
 * rebuilt list and opens the dropdown.
 */
package com.mobile.gro247.view.basehomescreen

import android.os.Handler
import android.widget.AutoCompleteTextView
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter

internal fun BaseHomeScreen.onAutoSuggestWithSelection(
    response: GetAutoSuggestResponse,
    autoCompleteView: AutoCompleteTextView,
) {
    originalSuggestionsList.clear()
    if (response.data != null &&
        response.data.autoSuggest.items != null
    ) {
        loadAutoSuggestItems(response)
    }
    // no suggestions: briefly show the no-record message
    if (response.data != null) {
        if (response.data.autoSuggest.items.isNullOrEmpty()) {
            setVisible(binding.constraintLayoutLoader)
            setGone(binding.progressBarSearch)
            setVisible(binding.txtViewNoRecordFount)
            // The message hides itself after 4000 ms, while the loader layout and the hidden
            // progress bar stay as they were set.
            Handler().postDelayed({
                setGone(binding.txtViewNoRecordFount)
            }, 4000)
        }
    }
    suggestionsList.clear()
    buildSuggestionList()
    autoSuggestAdapter = AutoSuggestAdapter(
        this, suggestionsList.toTypedArray(),
        autoProducts,
        this,
    )
    // The debouncing watcher is removed before the dropdown opens and added back as the last step,
    // so it ends up registered once.
    autoCompleteView.removeTextChangedListener(debouncingTextWatcher)
    autoCompleteView.showDropDown()
    autoCompleteView.setSelection(searchText.length)
    autoCompleteView.addTextChangedListener(debouncingTextWatcher)
}
