package com.mobile.gro247.viewmodel.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for requestStaticBanners; its fields carry the resume step, last result and saved
 * locals.
 */
internal class RequestStaticBannersContinuation(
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
        // Null first argument on resume; the continued call reads its state from this object.
        return model.requestStaticBanners(null, this)
    }
}
