// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.review_order

import com.mobile.gro247.analytics.checkoutCompletedHashMapAnalytics as checkoutCompletedAnalyticsMap
import com.mobile.gro247.model.cart.AvailablePaymentMethods
import com.mobile.gro247.model.cart.CartDetailsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sends two analytics events, each with a map built by
 * checkoutCompletedAnalyticsMap from the same ten order values, and then completes. It never
 * suspends.
 */
internal class CheckoutCompletedAnalyticsInnerContinuation(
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
    /**
     * Stays 0 because the body has no suspension point, so a resume with any other label throws.
     */
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failed start result is rethrown here, before any event is tracked.
        o.getOrThrow()
        // Sent first. If trackEvent or building the map throws, the exception leaves invokeSuspend
        // and the Order Confirmation event below is not sent.
        viewModel.analyticsManager.trackEvent(
            "Checkout Completed Ex",
            checkoutCompletedAnalyticsMap(
                grossBefore,
                grossAfter, discount, model,
                singleCustomerAddress,
                singleDeliveryDates,
                selectedPaymentMethod,
                orderId,
                deliveryCharges,
                deliveryDiscount
            )
        )

        // The map is built again by a second checkoutCompletedAnalyticsMap call, with the same
        // arguments in the same order as for the first event.
        viewModel.analyticsManager.trackEvent(
            "Order Confirmation",
            checkoutCompletedAnalyticsMap(
                grossBefore,
                grossAfter,
                discount,
                model,
                singleCustomerAddress,
                singleDeliveryDates,
                selectedPaymentMethod,
                orderId,
                deliveryCharges,
                deliveryDiscount
            )
        )
        return Unit
    }

    /**
     * Copies all eleven fields into a new instance bound to completion. The scope passed as value
     * is not kept, since the body does not use it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CheckoutCompletedAnalyticsInnerContinuation(
            viewModel,
            grossBefore,
            grossAfter,
            discount, model,
            singleCustomerAddress,
            singleDeliveryDates,
            selectedPaymentMethod,
            orderId,
            deliveryCharges,
            deliveryDiscount,
            completion as Continuation<Unit>
        )
    }

    /**
     * Builds a fresh instance for the given scope and completion, then runs the body on it with a
     * successful Unit start.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(
            p1,
            p2
        ) as CheckoutCompletedAnalyticsInnerContinuation).invokeSuspend(Result.success(Unit))
    }
}
