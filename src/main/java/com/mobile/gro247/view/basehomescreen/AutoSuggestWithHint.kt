package com.mobile.gro247.view.basehomescreen

import android.os.Handler
import android.widget.AutoCompleteTextView
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.utility.setGone
import com.mobile.gro247.utility.setVisible
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter

internal fun BaseHomeScreen.onAutoSuggestWithHint(
    response: GetAutoSuggestResponse,
    autoCompleteView: AutoCompleteTextView,
) {
    // Cleared first so a response without items leaves no stale suggestions from the previous
    // query.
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
            // The no-record message hides itself after 4000 ms (4 seconds).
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
    // The watcher is detached while the dropdown and cursor change, so these edits do not trigger
    // another debounced search.
    autoCompleteView.removeTextChangedListener(debouncingTextWatcher)
    autoCompleteView.showDropDown()
    // The cursor is moved to the end of the search text when that position fits in the field;
    // otherwise it stays where it is.
    if (searchText.length <= autoCompleteView.text.length) {
        autoCompleteView.setSelection(searchText.length)
    }
    autoCompleteView.addTextChangedListener(debouncingTextWatcher)
}
