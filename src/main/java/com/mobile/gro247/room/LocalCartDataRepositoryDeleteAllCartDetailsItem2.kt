// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mobile.gro247.room

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Gives coroutine debugging the class (c), source file (f) and method (m) that this continuation
 * stands for. Because l is empty, no line numbers are reported.
 */
@DebugMetadata(
    c = "com.mobile.gro247.room.LocalCartDataRepository\$deleteAllCartDetailsItem\$2",
    f = "LocalCartDataRepository.kt",
    l = [],
    m = "invokeSuspend"
)
/**
 * The arity 2 passed to SuspendLambda matches Function2, whose two arguments are a CoroutineScope
 * and the continuation.
 */
internal class LocalCartDataRepositoryDeleteAllCartDetailsItem2(private val database: LocalCartDataRepository?,
    completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        throw NullPointerException()
    }

    /**
     * Builds a fresh instance with the same captured repository and the caller's completion. The
     * value argument, which is the scope, is not stored.
     */
    override fun create(value: Any?,
        completion: Continuation<*>): Continuation<Unit> {
        return LocalCartDataRepositoryDeleteAllCartDetailsItem2(database, completion as Continuation<Any?>)
    }

    /**
     * Each call gets its own instance from create and starts it with Result.success(Unit) as its
     * first resume value.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LocalCartDataRepositoryDeleteAllCartDetailsItem2).invokeSuspend(
            Result.success(Unit))
    }
}
