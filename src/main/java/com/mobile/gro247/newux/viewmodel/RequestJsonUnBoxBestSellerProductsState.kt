/*
 * Resumption state for requestJsonUnBoxBestSellerProducts. On resume it records the result, flags
 * label and re-enters that method on the same view model with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mobile.gro247.newux.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.mobile.gro247.newux.viewmodel.DashboardViewModel",
    f = "DashboardViewModel.kt",
    i = [],
    l = [1627],
    m = "requestJsonUnBoxBestSellerProducts",
    n = [],
    s = []
)
internal class RequestJsonUnBoxBestSellerProductsState(
    val `this$0`: DashboardViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var spilledValue: Any? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // The top bit is set and the step bits are kept, so label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        // The first argument is passed as null on re-entry.
        return `this$0`.requestJsonUnBoxBestSellerProducts(null, this)
    }
}
