/*
 * Passes the search text to the model's auto-suggest request, handing the model in as its own
 * argument.
 */
package com.mobile.gro247.base

suspend fun autoSearchSuggest(model: BaseHomeViewModel, searchString: String) {
    model.getAutoSuggest(model, searchString)
}
