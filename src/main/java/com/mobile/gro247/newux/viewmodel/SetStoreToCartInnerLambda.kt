/*
 * Runs setStoreIDToCartFromHome on the owning view model as the coroutine body that
 * SetStoreToCartLambda launches. The first run calls the method with this lambda as continuation.
 * If it suspends, the suspension marker is returned, and a later resume lands in step 1, which
 * only rethrows a failure before finishing with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Calls the store-id-to-cart function on coroutine scope.
@DebugMetadata(
    className = "com.mobile.gro247.newux.viewmodel.DashboardViewModel\$setStoreToCart\$2\$1", sourceFile = "DashboardViewModel.kt", indexToLabel = [], lineNumbers = [753], methodName = "invokeSuspend", localNames = [], spilled = []
)
internal class SetStoreToCartInnerLambda(val `this$0`: DashboardViewModel,
                                         completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit?>?, Any?> {
    /**
     * 0 before the first run and 1 after the call; any other value throws in invokeSuspend.
     */
    var label = 0

    override fun invokeSuspend(p: Result<Any?>): Any? {
        val obj = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p.getOrThrow()
                // Set before the call so that a resume after suspension takes the step-1 branch
                // rather than calling again.
                label = 1
                if (`this$0`.setStoreIDToCartFromHome(this) === obj) {
                    return obj
                }
            }

            1 -> {
                p.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit?> {
        return SetStoreToCartInnerLambda(`this$0`, completion as Continuation<Any?>)
    }

    /**
     * create builds a new instance, and the first run gets a success Unit result, so the
     * getOrThrow in step 0 does not throw on that run.
     */
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit?>?): Any? {
        return (create(p1, p2 as Continuation<*>) as SetStoreToCartInnerLambda).invokeSuspend(Result.success(Unit))
    }
}
