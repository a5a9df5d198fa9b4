package com.mobile.gro247.viewmodel.fos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fire-and-forget launch in the receiver scope; cancelling that scope cancels the fetch.
 */
fun CoroutineScope.getOutletTypeTH(model: FosConfirmDetailsViewModel) = launch {
    model.fetchThOutletTypes()
}
