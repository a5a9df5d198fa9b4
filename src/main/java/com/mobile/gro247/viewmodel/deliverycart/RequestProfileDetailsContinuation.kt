/*
 * Resumes OrderDetailsViewModel.requestProfileDetails after it suspends: invokeSuspend keeps the
 * resumed value, sets the sign bit of label and calls the static method again with this object as
 * its continuation.
 */
package com.mobile.gro247.viewmodel.deliverycart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import na.c

@c(
    f = "OrderDetailsViewModel.kt",
    l = [364],
    m = "requestProfileDetails",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel"
)
internal class RequestProfileDetailsContinuation(val viewModel: OrderDetailsViewModel, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    var savedParam0: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result= result
        // sign bit tells the suspend function it is being resumed
        label = label or Int.MIN_VALUE
        // Unlike the sibling classes, no null arguments are passed: the method takes only the view
        // model and this object.
        return OrderDetailsViewModel.requestProfileDetails( viewModel, this )
    }
}
