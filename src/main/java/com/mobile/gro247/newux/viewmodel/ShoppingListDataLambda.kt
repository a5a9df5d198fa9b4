/*
 * Asks the owning view model for shopping-list products of the captured ProductQueryType, as a
 * coroutine body. The first run calls requestProductsShoppingList with that query type and this
 * lambda as continuation. If the call suspends, the marker is returned, and a later resume runs
 * step 1, which rethrows a failure or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel

import com.mobile.gro247.viewmodel.productlist.ProductQueryType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Load shopping list with query type.
@DebugMetadata(
    className = "com.mobile.gro247.newux.viewmodel.DashboardViewModel\$shoppingListData\$1\$1",
    sourceFile = "DashboardViewModel.kt",
    indexToLabel = [],
    lineNumbers = [1825],
    methodName = "invokeSuspend",
    localNames = [],
    spilled = []
)
internal class ShoppingListDataLambda(
    val `this$0`: DashboardViewModel,
    val `$shoppingListProducts`: ProductQueryType,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit?>?, Any?> {
    /**
     * 0 before the first run and 1 once requestProductsShoppingList has been called; any other
     * value throws.
     */
    var label = 0

    override fun invokeSuspend(p: Result<Any?>): Any? {
        val obj = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p.getOrThrow()
                // Set before calling so that a resume after suspension skips the request instead
                // of repeating it.
                label = 1
                if (`this$0`.requestProductsShoppingList(`$shoppingListProducts`,
                    this
                ) === obj
                ) {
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
        // The query type is carried into each new instance, so every run uses the value captured
        // here.
        return ShoppingListDataLambda(`this$0`, `$shoppingListProducts`, completion as Continuation<Any?>)
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit?>?): Any? {
        return (create(p1, p2 as Continuation<*>) as ShoppingListDataLambda).invokeSuspend(Result.success(Unit))
    }
}
