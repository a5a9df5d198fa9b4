// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.review_order

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resume point for checkHotProductLimit. Resuming saves the outcome in result and calls that
 * method with a null list and this object as its state.
 */
internal class CheckHotProductLimitContinuation(
    val viewModel: ReviewOrderViewModelNewUx,
    completion: Continuation<Unit>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var label: Int = 0
    var result: Any? = null
    var savedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the re-entry and the low bits keep the step, so 1 becomes
        // -2147483647.
        label = label or Int.MIN_VALUE
        return viewModel.checkHotProductLimit(null, this)
    }
}
