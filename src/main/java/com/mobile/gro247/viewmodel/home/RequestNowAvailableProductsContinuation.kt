package com.mobile.gro247.viewmodel.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for requestNowAvailableProducts; it keeps the step label, the last result and saved
 * locals across each suspension.
 */
internal class RequestNowAvailableProductsContinuation(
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
        // Re-enters the suspend function with this same object, so it can resume rather than start
        // over.
        return model.requestNowAvailableProducts(this)
    }
}
