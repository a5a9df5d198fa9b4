package com.mobile.gro247.viewmodel.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for requestRecentlyPurchasedProduct; its fields hold the resume step, the last
 * result and saved locals.
 */
internal class RequestRecentlyPurchasedProductContinuation(
    private val model: HomeScreenViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var savedState: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks a resumed call so the suspend function continues from its saved state
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this object so execution resumes at the saved label.
        return model.requestRecentlyPurchasedProduct(this)
    }
}
