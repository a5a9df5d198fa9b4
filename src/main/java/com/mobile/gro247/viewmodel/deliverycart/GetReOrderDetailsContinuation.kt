/*
 * Resumes OrderDetailsViewModel.getReOrderDetails after it suspends: invokeSuspend keeps the
 * resumed value in result, sets the sign bit of label and calls the static method again with this
 * object as continuation.
 */
package com.mobile.gro247.viewmodel.deliverycart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import na.c

@c(
    f = "OrderDetailsViewModel.kt",
    l = [120],
    m = "getReOrderDetails",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel"
)
internal class GetReOrderDetailsContinuation(val viewModel: OrderDetailsViewModel,
completion : Continuation< Any?>?) :
    ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    var savedParam0: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result= result
        // sign bit tells the suspend function it is being resumed
        label = label or Int.MIN_VALUE
        // The same object comes back each time, so label, result and savedParam0 carry over
        // between suspensions.
        return OrderDetailsViewModel.getReOrderDetails( viewModel, null, this )
    }
}
