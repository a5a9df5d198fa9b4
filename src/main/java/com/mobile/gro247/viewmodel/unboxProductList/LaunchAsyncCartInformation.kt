/*
 * Launches a coroutine in the receiver scope that waits the set delay, then fetches async cart
 * information.
 */
package com.mobile.gro247.viewmodel.unboxProductList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchAsyncCartInformation(viewModel: UnboxProductListPageViewModel) {
    launch {
        viewModel.awaitAsyncCartInformation()
    }
}
