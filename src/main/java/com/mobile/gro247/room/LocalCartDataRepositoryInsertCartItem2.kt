// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mobile.gro247.room

import notification.entity.CartDetailsEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Debug metadata that maps this continuation to its class, file and invokeSuspend method. It
 * records no line numbers.
 */
@DebugMetadata(
    c = "com.mobile.gro247.room.LocalCartDataRepository\$insertCartItem\$2",
    f = "LocalCartDataRepository.kt",
    l = [],
    m = "invokeSuspend"
)
/**
 * Captures both the repository and the entity to insert; either may be null. The completion is the
 * continuation resumed when the body finishes.
 */
internal class LocalCartDataRepositoryInsertCartItem2(private val database: LocalCartDataRepository?,
    private val cartDetailsData: CartDetailsEntity?,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        throw NullPointerException()
    }

    /**
     * Builds a new instance carrying the same repository and entity, so each start works on its
     * own copy. The value argument is dropped.
     */
    override fun create(value: Any?,
        completion: Continuation<*>): Continuation<Unit> {
        return LocalCartDataRepositoryInsertCartItem2(database, cartDetailsData, completion as Continuation<Any?>)
    }

    /**
     * A fresh instance is created per invocation and started with Result.success(Unit) as its
     * initial resume value.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LocalCartDataRepositoryInsertCartItem2).invokeSuspend(Result.success(Unit))
    }
}
