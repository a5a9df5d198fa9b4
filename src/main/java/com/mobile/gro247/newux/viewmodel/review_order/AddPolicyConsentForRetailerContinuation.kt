// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.review_order

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resuming stores the outcome in result and calls addPolicyConsentForRetailer with null arguments
 * and this object, so this object carries all the state that call receives.
 */
internal class AddPolicyConsentForRetailerContinuation(
    val viewModel: ReviewOrderViewModelNewUx,
    completion: Continuation<Unit>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var label: Int = 0
    var result: Any? = null
    var savedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the step in the low bits, so label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return viewModel.addPolicyConsentForRetailer(null, null, null, this)
    }
}
