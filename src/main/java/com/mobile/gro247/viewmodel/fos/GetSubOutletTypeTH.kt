package com.mobile.gro247.viewmodel.fos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns the Job, so callers can cancel or join the fetch.
 */
fun CoroutineScope.getSubOutletTypeTH(model: FosConfirmDetailsViewModel)  = launch {
    model.fetchThSubOutletTypes()
}
