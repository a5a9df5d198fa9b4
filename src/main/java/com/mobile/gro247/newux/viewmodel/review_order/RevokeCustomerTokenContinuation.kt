// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.review_order

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that awaits viewModel.revokeCustomerToken and completes with Unit. It has one
 * suspension point, so label takes only 0 and 1.
 */
internal class RevokeCustomerTokenContinuation(
    val viewModel: ReviewOrderViewModelNewUx,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val i = label
        if (i != 0) {
            if (i == 1) {
                // Resumed after the revoke call: a failure delivered here is rethrown and ends the
                // coroutine, while success falls through to Unit.
                o.getOrThrow()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            o.getOrThrow()
            // Must come before the call because the call may resume this object and re-enter
            // invokeSuspend; with label still 0 it would revoke again.
            label = 1
            if (viewModel.revokeCustomerToken(this) === coroutine_suspended) {
                return coroutine_suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance per start, so two launches never share a label.
        return RevokeCustomerTokenContinuation(viewModel, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RevokeCustomerTokenContinuation).invokeSuspend(Result.success(Unit))
    }
}
