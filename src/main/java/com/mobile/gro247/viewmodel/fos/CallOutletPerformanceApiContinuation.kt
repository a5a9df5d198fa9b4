package com.mobile.gro247.viewmodel.fos

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption frame for fetchOutletPerformance; it keeps the label and result so the suspended call
 * can pick up where it left off after resuming.
 */
internal class CallOutletPerformanceApiContinuation(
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
        // Arguments other than this continuation are ignored on resumption, so null is passed for
        // them.
        return model.fetchOutletPerformance(null, this)
    }
}
