// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.review_order

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs viewModel.requestProfileDetails as the body of a coroutine that takes a CoroutineScope
 * receiver, which gives an arity of 2 once the continuation is counted. invoke builds a fresh
 * instance and starts it, and a resumption comes back through invokeSuspend.
 */
internal class AccountProfileContinuation(
    val viewModel: ReviewOrderViewModelNewUx,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Step counter: 0 means the body has not started, and 1 means the call was made, so any later
     * entry is its resumption.
     */
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val i = label
        if (i != 0) {
            if (i == 1) {
                o.getOrThrow()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            o.getOrThrow()
            // Set before the call because the callee may resume this object, which re-enters
            // invokeSuspend, and with label still 0 the request would run twice.
            label = 1
            if (viewModel.requestProfileDetails(this) === coroutine_suspended) {
                return coroutine_suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AccountProfileContinuation(viewModel, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AccountProfileContinuation).invokeSuspend(Result.success(Unit))
    }
}
