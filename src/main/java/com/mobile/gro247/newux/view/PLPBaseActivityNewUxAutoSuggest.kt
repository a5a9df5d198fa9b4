/*
 * Rebuilds search suggestions from an auto-suggest response. It clears the old lists and loads any
 * returned items. When nothing matched, it shows a no-record notice for four seconds. It then
 * builds a new adapter from the rebuilt suggestion strings.
 */
package com.mobile.gro247.newux.view

import android.os.Handler
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import com.mobile.gro247.utility.AppUtils2
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter

internal suspend fun PLPBaseActivityNewUx.onAutoSuggestResponse1(it: GetAutoSuggestResponse) {
    // Cleared even when data is null, so a response without data leaves no earlier items.
    originalSuggestionsList.clear()
    if (it.data != null) {
        if (it.data.autoSuggest.items != null) {
            loadAutoSuggestItems(it)
        }
    }
    if (it.data != null) {
        // Nothing matched: show the "no record found" text for a few seconds
        if (it.data.autoSuggest.items.isNullOrEmpty()) {
            AppUtils2.setVisible(baseBinding.constraintLayoutLoader)
            AppUtils2.setGone(baseBinding.progressBarSearch)
            AppUtils2.setVisible(baseBinding.txtViewNoRecordFount)
            val handler = Handler()
            handler.postDelayed({
                AppUtils2.setGone(baseBinding.txtViewNoRecordFount)
            }, 4000)

        }
    }
    // Cleared first so suggestions from the previous query are not kept alongside the new ones.
    suggestionsList.clear()
    buildSuggestionList()
    val autoSuggestItems: Array<String> =
        suggestionsList.toTypedArray()
    autoSuggestAdapter = AutoSuggestAdapter(
        this,
        autoSuggestItems,
        autoProducts, this
    )
}
