package com.mobile.gro247.viewmodel.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for requestTrendingProducts; label, result and saved locals persist across its
 * suspension points.
 */
internal class RequestTrendingProductsContinuation(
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
        // Hands back this continuation so the call resumes from label instead of restarting.
        return model.requestTrendingProducts(this)
    }
}
