/*
 * Continuation state for requestShopBySeller. When resumed it keeps the incoming result, flags
 * label and calls requestShopBySeller again on the same view model with itself, returning that
 * call's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.mobile.gro247.newux.viewmodel.DashboardViewModel",
    sourceFile = "DashboardViewModel.kt",
    indexToLabel = [],
    lineNumbers = [878],
    methodName = "requestShopBySeller",
    localNames = [],
    spilled = []
)
internal class RequestShopBySellerState(
    val `this$0`: DashboardViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var spilledValue: Any? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // label 0 becomes -2147483648, because the sign bit is set and the step bits are left as
        // they were.
        label = label or Int.MIN_VALUE
        return `this$0`.requestShopBySeller(this)
    }
}
