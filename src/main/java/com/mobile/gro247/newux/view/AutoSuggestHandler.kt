package com.mobile.gro247.newux.view

import android.os.Handler
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.model.shopping.GetAutoSuggestResponse
import app.common.AppUtils
import com.mobile.gro247.view.home.adapter.AutoSuggestAdapter

private suspend fun SmartlistBaseActivityNewUx.handleAutoSuggest(
    response: GetAutoSuggestResponse
) {
    // Suggestions are rebuilt on every response, so earlier titles never carry over.
    originalSuggetionsList.clear()

    if (response.data != null && response.data.autoSuggest.items != null) {
        autoProducts.clear()
        response.data.autoSuggest.items?.forEach { item ->
            originalSuggetionsList.add(item.title)
        }
    }
    // No suggestions: show the "no record" message and hide it again after a delay
    if (response.data != null && response.data.autoSuggest.items.isNullOrEmpty()) {
        AppUtils.setVisible(plpBaseBinding.constraintLayoutLoader)
        AppUtils.setGone(plpBaseBinding.progressBarSearch)
        AppUtils.setVisible(plpBaseBinding.txtViewNoRecordFount)
        val handler: Handler = Handler()
        // The message is hidden again 4000 ms later on the thread that created the handler.
        handler.postDelayed(Runnable {
            hideNoRecordTextView()
        }, 4000)
    }

    suggestionsText.clear()
    val iterator = originalSuggetionsList.iterator()

    // More than two titles keeps the first three plus a "view more" entry, e.g. five titles give
    // four rows.
    if (originalSuggetionsList.size > 2) {
        var i = 0
        while (iterator.hasNext() && i <= 2) {
            suggestionsText.add(iterator.next())
            ++i
        }
        suggestionsText.add(getString(R.string.view_more))
    } else {
        suggestionsText.addAll(originalSuggetionsList)
    }
    suggestionAdapter = AutoSuggestAdapter(
        this,
        suggestionsText.toTypedArray(),
        this.autoProducts,
        this
    )
}

private fun SmartlistBaseActivityNewUx.hideNoRecordTextView() {
    AppUtils.setGone(this.plpBaseBinding.txtViewNoRecordFount)
}
