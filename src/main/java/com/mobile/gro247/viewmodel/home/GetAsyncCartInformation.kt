/*
 * Starts the cart fetch in a new coroutine on the caller's scope and returns without waiting for
 * it.
 */
package com.mobile.gro247.viewmodel.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun HomeScreenViewModel.getAsyncCartInformation(scope: CoroutineScope) {
    scope.launch {
        performGetCartInformation()
    }
}
