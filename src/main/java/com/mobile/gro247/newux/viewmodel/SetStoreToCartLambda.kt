/*
 * Starts setStoreIDToCartFromHome without waiting for it. invoke builds a fresh instance through
 * create, which stores the given CoroutineScope in p0, and the first run launches
 * SetStoreToCartInnerLambda in that scope. It returns Unit right after the launch call, without
 * waiting for the launched job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches the store-id update of setStoreToCart in the given scope.
@DebugMetadata(
    className = "com.mobile.gro247.newux.viewmodel.DashboardViewModel\$setStoreToCart\$2",
    sourceFile = "DashboardViewModel.kt",
    indexToLabel = [],
    lineNumbers = [],
    methodName = "invokeSuspend",
    localNames = [],
    spilled = []
)
internal class SetStoreToCartLambda(
    val `this$0`: DashboardViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit?>?, Any?> {
    var label = 0
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so a value of another type
     * throws ClassCastException.
     */
    private var p0: Any? = null

    override fun invokeSuspend(p: Result<Any?>): Any? {
        // There is no step 1 because this body never suspends, so any label other than 0 throws.
        when (label) {
            0 -> {
                p.getOrThrow()
                val coroutineScope = p0 as CoroutineScope
                // launch starts the block through create, so the null completion given here is not
                // the one the body runs with.
                coroutineScope.launch(block = SetStoreToCartInnerLambda(`this$0`, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit?> {
        val `$this$create` = SetStoreToCartLambda(`this$0`, completion as Continuation<Any?>)
        `$this$create`.p0 = `object`
        return `$this$create`
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit?>?): Any? {
        return (create(p1, p2 as Continuation<*>) as SetStoreToCartLambda).invokeSuspend(Result.success(Unit))
    }
}
