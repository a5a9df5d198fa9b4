// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.review_order

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that passes hotSkus to viewModel.checkHotProductLimit and completes with Unit.
 * create copies viewModel and hotSkus into a new instance, so each started coroutine has its own
 * label.
 */
internal class CheckHotProductInfoContinuation(
    val viewModel: ReviewOrderViewModelNewUx,
    val hotSkus: List<String>,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Only 0 (not started) and 1 (awaiting checkHotProductLimit) are valid values.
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
            // Advanced before the call so that, if the call suspends and later resumes this
            // object, invokeSuspend takes the label 1 branch instead of calling again.
            label = 1
            if (viewModel.checkHotProductLimit(hotSkus, this) === coroutine_suspended) {
                return coroutine_suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CheckHotProductInfoContinuation(
            viewModel, hotSkus,
            completion as Continuation<Unit>
        )
    }

    /**
     * Starts the body directly with a successful Unit result; create ignores the scope argument
     * here.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as CheckHotProductInfoContinuation).invokeSuspend(Result.success(Unit))
    }
}
