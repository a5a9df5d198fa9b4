/*
 * Rebuilds search-suggestion state from an auto-suggest response: clears stored suggestions, loads
 * any returned items, flags an empty or null item list as no results, then regenerates the
 * suggestion list and its adapter.
 */
package com.mobile.gro247.newux.view

import android.os.Handler
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter

fun PLPBaseActivityNewUx.onAutoSuggestResponse(response: GetAutoSuggestResponse) {
    originalSuggestionsList.clear()

    if (response.data != null && response.data.autoSuggest.items != null) {
        loadAutoSuggestItems(response)
    }

    if (response.data != null) {
        if (response.data.autoSuggest.items.isNullOrEmpty()) {
            AppUtils2.setVisible(baseBinding.constraintLayoutLoader)
            AppUtils2.setGone(baseBinding.progressBarSearch)
            AppUtils2.setVisible(baseBinding.txtViewNoRecordFount)
            // The no-results text is hidden again after four seconds by showNoRecordView.
            Handler().postDelayed({ this.showNoRecordView() }, 4000)
        }
    }
    suggestionsList.clear()
    buildSuggestionList()
    autoSuggestAdapter = AutoSuggestAdapter(
        this,
        suggestionsList.toTypedArray(), autoProducts,
        this
    )
}
