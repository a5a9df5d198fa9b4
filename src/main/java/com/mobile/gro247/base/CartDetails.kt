/*
 * Starts the cart-details request as a new coroutine in the caller's scope and returns its Job, so
 * the caller can cancel or join it.
 */
package com.mobile.gro247.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.getCartDetails(model:BaseHomeViewModel) : Job = launch {
    cartDetailsBody(model)
}
