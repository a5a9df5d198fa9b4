/*
 * Handles an auto-suggest response for spoken text. Only a response whose original query equals
 * the spoken text is used. That response either opens voice search when it has products, or
 * submits the query as an ordinary search.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.autosugget.AutoSuggestResponse
import kotlin.jvm.internal.Ref

internal fun SmartlistBaseActivityNewUx.handleSpeechResult(
    response: AutoSuggestResponse?,
    stringBuilder: Ref.ObjectRef<StringBuilder>,
    autoSuggestResponse: Ref.ObjectRef<AutoSuggestResponse?>
) {
    // The loader is hidden for every response, including ones that are then ignored.
    setLoaderFromActivity(false)
    // Only the first response that matches the spoken text is used
    if (autoSuggestResponse.element == null &&
        stringBuilder.element.toString() == response?.searchMetaData?.queryParams?.originalq
    ) {
        // Once it is stored, later responses fail the null check, so each spoken query is acted on
        // at most once.
        autoSuggestResponse.element = response
        val query = stringBuilder.element.toString()
        if (response?.response != null) {
            if (response?.response?.products?.isNotEmpty() == true) {
                if ((response?.response?.products?.size ?: 0) > 0) {
                    // If products came back while searchQuery is "search_screen", neither call
                    // runs and nothing is opened.
                    if (searchQuery != "search_screen") {
                        viewModel.openVoiceSearch(query)
                    }
                } else {
                    viewModel.onSearchSubmitted(query)
                }
            } else {
                viewModel.onSearchSubmitted(query)
            }
        } else {
            viewModel.onSearchSubmitted(query)
        }
    }
}
