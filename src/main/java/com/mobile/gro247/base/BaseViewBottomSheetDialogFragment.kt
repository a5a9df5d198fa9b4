package com.mobile.gro247.base

import com.mobile.gro247.coordinators.Callback2
import kotlinx.coroutines.flow.Flow

/**
 * Base of the app's bottom sheets under the name the order, loyalty and blackout sheets use: the
 * view-model sheet base (injection on attach, flow collection) with its destinations handed to a
 * coordinator.
 */
open class BaseViewBottomSheetDialogFragment : BaseVieModelBottomSheetDialogFragment() {

    /** Hands each destination that [flow] emits to [coordinator], while the sheet lives. */
    fun <T> observeWith(flow: Flow<T>, coordinator: Callback2<T>) = observe(flow) { coordinator.accept(it) }
}
