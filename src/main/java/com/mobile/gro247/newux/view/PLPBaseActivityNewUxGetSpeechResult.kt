/*
 * Handles an auto-suggest response for a voice search. It hides the loader, then takes the first
 * response whose original query equals the spoken text and reports found or empty results to the
 * view model. State that carries across calls lives in the two Ref holders.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.unbox.autosugget.AutoSuggestResponse
import com.mobile.gro247.view.basehomescreen.showLoader
import kotlin.jvm.internal.Ref

fun getSpeechResult(ux: com.mobile.gro247.newux.view.PLPBaseActivityNewUx, response: AutoSuggestResponse?, stringBuilder: Ref.ObjectRef<StringBuilder>, autoSuggestResponse: Ref.ObjectRef<AutoSuggestResponse?>) {
    ux.showLoader(false)
    // Only the first response that matches the spoken query is handled
    if (autoSuggestResponse.element == null) {
        if (stringBuilder.element.toString() == response?.searchMetaData?.queryParams?.originalq) {
            autoSuggestResponse.element = response
            val voiceSearchItem = stringBuilder.element.toString()
            if ((response?.response?.products?.isNotEmpty() == true) && (response.response?.products!!.size > 0)) {
                // On the search screen itself, a non-empty result triggers no call.
                if (ux.screenName != "search_screen") {
                    ux.viewModel.onSearchResultFound(voiceSearchItem)
                }
            } else {
                ux.viewModel.onSearchResultEmpty(voiceSearchItem)
            }
        }
    }
}
