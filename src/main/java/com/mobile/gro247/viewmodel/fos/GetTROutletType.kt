package com.mobile.gro247.viewmodel.fos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches fetchOutletTypes in the receiver scope; failures propagate to that scope.
 */
fun CoroutineScope.getTROutletType(model:FosConfirmDetailsViewModel
) = launch {
    model.fetchOutletTypes()
}
