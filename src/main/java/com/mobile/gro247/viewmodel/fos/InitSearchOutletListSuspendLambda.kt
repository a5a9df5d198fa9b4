package com.mobile.gro247.viewmodel.fos

import app.common.AppUtils
import app.coroutine.function.Function2
import com.mobile.gro247.model.fos.VisitFilterQuery
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs a filtered, paged search through fetchOutletList with one suspension
 * point.
 */
internal class InitSearchOutletListSuspendLambda(
    val model: OutletLandingScreenViewModel,
    val searchString: String?,
    val filter: VisitFilterQuery,
    val pageSize: Int,
    val currentPage: Int,
    continuation: Continuation<Any?>
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        InitSearchOutletListSuspendLambda(
            model,
            searchString,
            filter,
            pageSize,
            currentPage,
            completion as Continuation<Any?>
        )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as InitSearchOutletListSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                AppUtils.throwOnFailure(result)
                label = 1;
                // Page size and page number are passed as strings, for example 20 and 1 become
                // "20" and "1".
                if (model.fetchOutletList(
                        searchString,
                        filter,
                        pageSize.toString(),
                        currentPage.toString(),
                        this
                    ) == singletons
                ) {
                    return singletons
                }
            }

            // On resume, only a failure is rethrown; the fetched list is not used here.
            1 -> AppUtils.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
