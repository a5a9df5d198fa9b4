/*
 * Launches SetStoreToCartInner as a new coroutine in the caller's scope.
 */
package com.mobile.gro247.viewmodel.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SetStoreToCartLaunchBlock(
    private val model: HomeScreenViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Returns at once, without waiting for the launched job or keeping it.
        scope.launch {
            SetStoreToCartInner(model)()
        }
    }
}
