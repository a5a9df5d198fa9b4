// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "NOTHING_TO_OVERRIDE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.delivery_payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state for a suspended call to accessSetBillingAddressCart, which gets this object back
 * when it resumes.
 */
internal class DeliveryPaymentViewModelSetBillingAddressCartContinuation(
    val viewModel: DeliveryPaymentViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // The sign bit marks a resumed call for the view model's state machine.
        this.label = this.label or Integer.MIN_VALUE
        // Null arguments are passed on resume, so the view model must take its values from this
        // object rather than from the arguments.
        return DeliveryPaymentViewModel.accessSetBillingAddressCart(viewModel, null, null, this)
    }
}
