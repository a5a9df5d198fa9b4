/*
 * Takes the first auto-suggest response whose original query matches the spoken text, then opens
 * voice search or submits an ordinary search.
 */
package com.mobile.gro247.view.basehomescreen

import com.mobile.gro247.model.unbox.autosugget.AutoSuggestResponse
import kotlin.jvm.internal.Ref

internal suspend fun BaseHomeScreen.handleSpeechResult(
    response: AutoSuggestResponse?,
    stringBuilder: Ref.ObjectRef<StringBuilder>,
    autoSuggestResponse: Ref.ObjectRef<AutoSuggestResponse>
) {
    showLoader(false)
    var searchQuery = stringBuilder.element.toString()
    // A response was already accepted, so later ones are ignored.
    if (autoSuggestResponse.element != null) return
    val originalQuery = response?.searchMetaData?.queryParams?.originalq
    // Stale responses are dropped, e.g. one for "mil" when the builder holds "milk".
    if (searchQuery != originalQuery) return

    autoSuggestResponse.element = response
    preferences.saveVoiceKey(true)

    val result = autoSuggestResponse.element
    if (result?.response != null &&
        result.response?.products?.isNotEmpty() == true &&
        result.response?.products!!.size > 0
    ) {
        // Already on the search screen: nothing to do
        if (screenName != "search_screen") {
            searchQuery = stringBuilder.element.toString()
            viewModel.openVoiceSearch(searchQuery)
        }
    } else {
        searchQuery = stringBuilder.element.toString()
        viewModel.onSearchSubmitted(searchQuery)
    }
}
