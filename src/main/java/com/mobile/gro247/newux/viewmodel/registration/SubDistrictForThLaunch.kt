/*
 * Starts a coroutine in the receiver scope to run the model's sub-district lookup, returning
 * without waiting.
 */
package com.mobile.gro247.newux.viewmodel.registration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSubDistrictForTh(
    model: MobileRegistrationViewModel,
    searchQuery: String,
) {
    launch {
        model.performGetSubDistrictForTh(searchQuery)
    }
}
