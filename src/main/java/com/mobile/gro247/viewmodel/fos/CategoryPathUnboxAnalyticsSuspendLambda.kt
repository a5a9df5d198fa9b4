package com.mobile.gro247.viewmodel.fos

import app.common.AppUtils
import app.coroutine.function.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that records a category path with the unbox analytics manager in a single step
 * that never suspends.
 */
internal class CategoryPathUnboxAnalyticsSuspendLambda(
    val model: OutletLandingScreenViewModel,
    val categoryPath: String,
    continuation: Continuation<Any?>
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    /**
     * Each invocation gets a fresh instance so label starts at 0 again.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CategoryPathUnboxAnalyticsSuspendLambda(model, categoryPath, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as CategoryPathUnboxAnalyticsSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The body never suspends, so any label other than 0 means resume was called without
        // invoke.
        return when (label) {
            0 -> {
                AppUtils.throwOnFailure(result)
                model.unboxAnalyticsManager.trackCategoryPath(categoryPath)
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
