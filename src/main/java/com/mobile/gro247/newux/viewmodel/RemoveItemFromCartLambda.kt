/*
 * Removes one cart item as a two-step coroutine body. The first run reads the cart id from the
 * view model's preferences and, when it is non-null, calls removeCartItem with that id and the
 * captured item id. If that call suspends, the suspension marker is returned, and a later resume
 * runs step 1, which rethrows a failure or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine body of removeItemFromCart: removes one item from the current cart, if there is one.
@DebugMetadata(
    className = "com.mobile.gro247.newux.viewmodel.DashboardViewModel\$removeItemFromCart\$1",
    sourceFile = "DashboardViewModel.kt",
    indexToLabel = [],
    lineNumbers = [1218],
    methodName = "invokeSuspend",
    localNames = [],
    spilled = []
)
internal class RemoveItemFromCartLambda(
    val `this$0`: DashboardViewModel,
    val `$cartItemId`: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit?>?, Any?> {
    /**
     * 0 before the first run and 1 once removeCartItem has been called; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    override fun invokeSuspend(p: Result<Any?>): Any? {
        val obj = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p.getOrThrow()
                val cartId = `this$0`.preferences.getCartId()
                // A null cart id skips the call and finishes with Unit at once, leaving label at
                // 0.
                if (cartId != null) {
                    // Set before the call so that a resume after suspension takes the step-1
                    // branch instead of calling again.
                    label = 1
                    if (`this$0`.removeCartItem(cartId, `$cartItemId`, this) === obj) {
                        return obj
                    }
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
        return RemoveItemFromCartLambda(`this$0`, `$cartItemId`, completion as Continuation<Any?>)
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit?>?): Any? {
        return (create(p1, p2 as Continuation<*>) as RemoveItemFromCartLambda).invokeSuspend(Result.success(Unit))
    }
}
