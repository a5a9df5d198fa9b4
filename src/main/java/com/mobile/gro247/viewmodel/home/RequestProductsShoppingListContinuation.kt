package com.mobile.gro247.viewmodel.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for requestProductsShoppingList; label, result and saved locals survive between
 * suspensions of that call.
 */
internal class RequestProductsShoppingListContinuation(
    private val model: HomeScreenViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var savedState: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks a resumed call so the suspend function continues from its saved state
        label = label or Int.MIN_VALUE
        // Passes null as the query argument on resume; the saved state, not this argument, drives
        // the continued call.
        return model.requestProductsShoppingList(null, this)
    }
}
