package com.mobile.gro247.viewmodel.fos

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption frame for fetchFocusedCategories; the stored result and label carry its state across
 * suspension.
 */
internal class GetFocusedCategoriesContinuation(
    val model: OutletLandingScreenViewModel,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var spilledLocal: Any? = null

    var label = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the call as a resumption of this continuation
        label = label or Int.MIN_VALUE
        // The first argument is ignored on resumption, so null is passed here.
        return model.fetchFocusedCategories(null, this)
    }
}
