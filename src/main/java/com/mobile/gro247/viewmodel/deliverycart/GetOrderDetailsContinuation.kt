/*
 * Resumes OrderDetailsViewModel.getOrderDetails after it suspends: invokeSuspend stores the
 * resumed value in result, sets the sign bit of label and calls the static method again with this
 * object as its continuation.
 */
package com.mobile.gro247.viewmodel.deliverycart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import na.c

@c(
    f = "OrderDetailsViewModel.kt",
    l = [187],
    m = "getOrderDetails",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel"
)
internal class GetOrderDetailsContinuation(val viewModel : OrderDetailsViewModel,
completion :Continuation< Any?>?) :
    ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    var savedParam0: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result= result
        // sign bit tells the suspend function it is being resumed
        label = label or Int.MIN_VALUE
        // Passing this hands the re-entered call the same label, result and savedParam0; with
        // label 1 the flag above makes it -2147483647.
        return OrderDetailsViewModel.getOrderDetails( viewModel, null, this )
    }
}
