package com.mobile.gro247.viewmodel.fos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call launches a separate fetch; earlier query fetches are not cancelled.
 */
fun CoroutineScope.getSubDistrictForTh(model:FosConfirmDetailsViewModel, searchQuery:String) = launch {
    model.fetchThSubDistrictSuggestions(searchQuery)
}
