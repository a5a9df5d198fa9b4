/*
 * Handles an auto-suggest response for a spoken query. Only the first response whose original
 * query equals the builder's current text is accepted. It is stored in the shared reference so
 * that later responses are ignored, and the query is then passed to the view model's found or
 * no-result handler.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.model.unbox.autosugget.AutoSuggestResponse
import kotlin.jvm.internal.Ref

/**
 * Get speech result for auto suggest
 *
 * @param response
 * @param stringBuilder
 * @param autoSuggestResponse
 */
internal fun OffersBaseActivityNewUx.getSpeechResult(
    response: AutoSuggestResponse?,
    stringBuilder: Ref.ObjectRef<StringBuilder>,
    autoSuggestResponse: Ref.ObjectRef<AutoSuggestResponse?>) {
    stopDecected(false)
    // A null response never passes this check, because the builder's text is never null. A
    // response that arrives after one has already been stored also fails.
    if (autoSuggestResponse.element == null && stringBuilder.element.toString() == response?.searchMetaData?.queryParams?.originalq) {
        autoSuggestResponse.element = response
        val query = stringBuilder.element.toString()
        if (response?.response != null) {
            if (response?.response?.products?.isNotEmpty() == true) {
                if (response?.response?.products!!.size > 0) {
                    // Products found while the search screen is the last fragment lead to no view
                    // model call at all.
                    if (lastFragment != "search_screen") {
                        viewModel.onSearchResultFound(query)
                    }
                } else {
                    viewModel.onNoSearchResult(query)
                }
            } else {
                viewModel.onNoSearchResult(query)
            }
        } else {
            viewModel.onNoSearchResult(query)
        }
    }
}
