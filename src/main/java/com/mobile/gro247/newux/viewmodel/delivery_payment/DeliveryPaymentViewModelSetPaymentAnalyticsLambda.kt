// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "NOTHING_TO_OVERRIDE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.mobile.gro247.newux.viewmodel.delivery_payment

import com.mobile.gro247.analytics.AnalyticsBundles
import com.mobile.gro247.model.cart.CartDetailsResponse
import app.common.AppUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Logs an "add_payment_info" event through viewModel.firebaseAnalyticsManager, with a bundle built
 * by AnalyticsBundles.buildCheckoutBundle from code and cartDetailsResponse, as a coroutine body.
 * It has no suspension point, so it runs to the end in one pass, and a failed log never fails the
 * coroutine.
 */
internal class DeliveryPaymentViewModelSetPaymentAnalyticsLambda(
    val viewModel: DeliveryPaymentViewModel,
    val code: String,
    val cartDetailsResponse: CartDetailsResponse,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Stays 0, as the body never suspends.
     */
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Any?): Any? {
        // Any nonzero label is invalid because this lambda has no resume state.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        AppUtils.throwOnFailure(`$result`)
        try {
            // An Exception from building the bundle or from logEvent is caught, so the body still
            // returns Unit.
            viewModel.firebaseAnalyticsManager.logEvent("add_payment_info", AnalyticsBundles.buildCheckoutBundle(code, cartDetailsResponse))
        } catch (e: Exception) {
            // Analytics errors are ignored.
        }
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies viewModel, code and cartDetailsResponse into the new instance; value is unused.
        return DeliveryPaymentViewModelSetPaymentAnalyticsLambda(
            viewModel,
            code,
            cartDetailsResponse,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as DeliveryPaymentViewModelSetPaymentAnalyticsLambda).invokeSuspend(Unit)
    }
}
