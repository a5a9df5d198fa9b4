package com.mobile.gro247.viewmodel.fos

import app.common.AppUtils
import app.coroutine.function.Function2
import com.mobile.gro247.analytics.categoryAnalyticsMap
import com.mobile.gro247.model.promotion.categories.CategoryItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine body that launches a child job to track a "Category Viewed Ex" event for the given
 * item and description.
 */
internal class CategoryViewedAnalyticsSuspendLambda(
    val model: OutletLandingScreenViewModel,
    val categoryItem: CategoryItem,
    val categoryDesc: String,
    continuation: Continuation<Any?>
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var scope: Any? = null

    var label = 0

    /**
     * The new instance keeps the scope passed in, since invokeSuspend casts it to CoroutineScope
     * to launch the child job.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = CategoryViewedAnalyticsSuspendLambda(
            model,
            categoryItem,
            categoryDesc,
            completion as Continuation<Any?>
        )
        copy.scope = value
        return copy
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as CategoryViewedAnalyticsSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                AppUtils.throwOnFailure(result)
                (scope as CoroutineScope).launch {
                    model.analyticsManager.trackEvent(
                        "Category Viewed Ex",
                        categoryAnalyticsMap(categoryItem, categoryDesc)
                    )
                }
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
