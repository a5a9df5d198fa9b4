/*
 * Turns an auto-suggest response into the list the search box shows. Item titles are copied into
 * originalSuggestionsList. The first three titles, plus a "view more" entry when there are more
 * than two, go into suggestionsList, which a new AutoSuggestAdapter then wraps. A response with
 * data but no items shows the no-record text, and hideNoRecordTextView hides it again four seconds
 * later.
 */
package com.mobile.gro247.newux.view

import android.os.Handler
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter

private suspend fun SmartlistBaseActivityNewUx.handleAutoSuggest(
    response: GetAutoSuggestResponse
) {
    // Cleared on every call so titles from an earlier response never linger; when data or items is
    // null the list stays empty.
    originalSuggestionsList.clear()

    if (response.data != null && response.data.autoSuggest.items != null) {
        autoProducts.clear()
        response.data.autoSuggest.items?.forEach { item ->
            originalSuggestionsList.add(item.title)
        }
    }
    // No suggestions: show the "no record" message and hide it again after a delay
    if (response.data != null && response.data.autoSuggest.items.isNullOrEmpty()) {
        AppUtils2.setVisible(baseBinding.constraintLayoutLoader)
        AppUtils2.setGone(baseBinding.progressBarSearch)
        AppUtils2.setVisible(baseBinding.txtViewNoRecordFount)
        val handler: Handler = Handler()
        handler.postDelayed(Runnable {
            hideNoRecordTextView()
        }, 4000)
    }

    suggestionsList.clear()
    val iterator = originalSuggestionsList.iterator()

    // With five titles the loop takes indexes 0, 1 and 2, then adds "view more", giving four
    // entries; with two titles both are copied as they are.
    if (originalSuggestionsList.size > 2) {
        var i = 0
        while (iterator.hasNext() && i <= 2) {
            suggestionsList.add(iterator.next())
            ++i
        }
        suggestionsList.add(getString(R.string.view_more))
    } else {
        suggestionsList.addAll(originalSuggestionsList)
    }
    autoSuggestAdapter = AutoSuggestAdapter(
        this,
        suggestionsList.toTypedArray(),
        this.autoProducts,
        this
    )
}

internal fun SmartlistBaseActivityNewUx.hideNoRecordTextView() {
    AppUtils2.setGone(this.baseBinding.txtViewNoRecordFount)
}
