// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.review_order

import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine body that launches CheckoutCompletedAnalyticsInnerContinuation in the receiving scope
 * and returns at once, so the caller does not wait for the analytics events. The ten order values
 * pass through unchanged.
 */
internal class CheckoutCompletedAnalyticsContinuation(
    val viewModel: ReviewOrderViewModelNewUx,
    val grossBefore: String,
    val grossAfter: String,
    val discount: String,
    val model: CartDetailsResponse,
    val singleCustomerAddress: String,
    val singleDeliveryDates: String,
    val selectedPaymentMethod: AvailablePaymentMethods,
    val orderId: String,
    val deliveryCharges: Double,
    val deliveryDiscount: Double,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0
    /**
     * Holds the CoroutineScope receiver and is set only by create. invokeSuspend casts it, so the
     * body must start through invoke or create.
     */
    private var scope: Any? = null
    override fun invokeSuspend(o: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        // The body never suspends, so only label 0 is valid and any other value throws.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows a failed start result, then launches the inner body. launch builds its own
        // instance from this template through create, so the null completion passed here is
        // replaced.
        o.getOrThrow()
        (scope as CoroutineScope).launch(
            block = CheckoutCompletedAnalyticsInnerContinuation(
                viewModel, grossBefore, grossAfter, discount, model, singleCustomerAddress,
                singleDeliveryDates, selectedPaymentMethod, orderId, deliveryCharges, deliveryDiscount, null)
                    as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = CheckoutCompletedAnalyticsContinuation(viewModel, grossBefore, grossAfter, discount,
            model,
            singleCustomerAddress, singleDeliveryDates, selectedPaymentMethod, orderId, deliveryCharges,
            deliveryDiscount, completion as Continuation<Unit>?
        )
        // Keeps the scope passed as p1 to invoke, which the launch step needs.
        instance.scope = value
        return instance
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as CheckoutCompletedAnalyticsContinuation).invokeSuspend(Result.success(Unit))
    }
}
