// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.review_order

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resume point for LoyaltyIsRedeemable. Resuming saves the outcome in result and calls that method
 * with a null first argument and this object, which carries label, result and savedValue.
 */
internal class LoyaltyIsRedeemableContinuation(
    val viewModel: ReviewOrderViewModelNewUx,
    completion: Continuation<Unit>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var label: Int = 0
    var result: Any? = null
    var savedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so label 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        return viewModel.LoyaltyIsRedeemable(null, this)
    }
}
