package com.mobile.gro247.viewmodel.fos

import android.location.Location
import app.common.AppUtils
import app.coroutine.function.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body with one suspension point, around fetchGeoLocation for the given location.
 */
internal class GetGeoLocationSuspendLambda(
    val model: OutletLandingScreenViewModel,
    val location: Location,
    continuation: Continuation<Any?>,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetGeoLocationSuspendLambda(model, location, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as GetGeoLocationSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                AppUtils.throwOnFailure(result)
                // Label is set before the call so that, if it suspends, resumption lands in branch
                // 1.
                label = 1
                if (model.fetchGeoLocation(location, this) == singletons) {
                    return singletons
                }
            }
            // On resume, only a failure from fetchGeoLocation is rethrown; its value is discarded.
            1 -> AppUtils.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
