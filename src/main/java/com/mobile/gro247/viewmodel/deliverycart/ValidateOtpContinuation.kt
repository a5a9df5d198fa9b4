/*
 * Resumes OrderDetailsViewModel.validateOtp after it suspends: invokeSuspend stores the resumed
 * value, sets the sign bit of label and calls the static method again with this object as its
 * continuation.
 */
package com.mobile.gro247.viewmodel.deliverycart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import na.c

@c(
    f = "OrderDetailsViewModel.kt",
    l = [289],
    m = "validateOtp",
    c = "com.mobile.gro247.viewmodel.deliverycart.OrderDetailsViewModel"
)
internal class ValidateOtpContinuation(val viewModel: OrderDetailsViewModel, completion:Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    var savedParam0: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result= result
        // sign bit tells the suspend function it is being resumed
        label = label or Int.MIN_VALUE
        // Three nulls fill validateOtp's own arguments on re-entry; label, result and savedParam0
        // come along on this object.
        return OrderDetailsViewModel.validateOtp( viewModel,null, null, null, this )
    }
}
