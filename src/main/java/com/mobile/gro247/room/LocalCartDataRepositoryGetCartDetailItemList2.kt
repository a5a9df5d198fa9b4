// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mobile.gro247.room

import notification.entity.CartDetailsEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Names the class, source file and method that coroutine stack traces report for this
 * continuation. The empty l array means no line numbers are reported.
 */
@DebugMetadata(
    c = "com.mobile.gro247.room.LocalCartDataRepository\$getCartDetailItemList\$2",
    f = "LocalCartDataRepository.kt",
    l = [],
    m = "invokeSuspend"
)
/**
 * The result type in Function2 is a Flow of cart-detail lists. The lambda itself takes only the
 * scope and the continuation, as arity 2 states.
 */
internal class LocalCartDataRepositoryGetCartDetailItemList2(private val database: LocalCartDataRepository?,
    completion: Continuation<Any?>?) : SuspendLambda(
    2, completion), Function2<CoroutineScope, Continuation<Flow<List<CartDetailsEntity>>>, Any?> {


    override fun invokeSuspend(result: Result<Any?>): Any {
        throw NullPointerException()
    }

    /**
     * Copies the captured repository into a new instance bound to the given completion. The value
     * argument is ignored, so no state is shared between calls.
     */
    override fun create(value: Any?,
        completion: Continuation<*>): Continuation<Unit> {
        return LocalCartDataRepositoryGetCartDetailItemList2(database, completion as Continuation<Any?>)
    }

    /**
     * Passes the scope and continuation to create, then runs the new instance, resuming it once
     * with Result.success(Unit).
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Flow<List<CartDetailsEntity>>>): Any? {
        return (create(p1, p2) as LocalCartDataRepositoryGetCartDetailItemList2).invokeSuspend(
            Result.success(Unit))
    }
}
