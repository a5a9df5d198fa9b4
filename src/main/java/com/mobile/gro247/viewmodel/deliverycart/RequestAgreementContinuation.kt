/*
 * Resumes OrderDetailsViewModel.requestAgreement after it suspends: invokeSuspend stores the
 * resumed value in result, sets the sign bit of label and re-enters the static method with this
 * object as continuation.
 */
package com.mobile.gro247.viewmodel.deliverycart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import na.c

@c(
    f = "OrderDetailsViewModel.kt",
    l = [384],
    m = "requestAgrement",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel"
)
internal class RequestAgreementContinuation(val viewModel: OrderDetailsViewModel, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    var savedParam0: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result= result
        // sign bit tells the suspend function it is being resumed
        label = label or Int.MIN_VALUE
        // The annotation names requestAgrement while the call goes to requestAgreement; the call
        // is what runs.
        return OrderDetailsViewModel.requestAgreement( viewModel, null,  this )
    }
}
