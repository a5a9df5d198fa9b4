package com.mobile.gro247.base

import com.mobile.gro247.coordinators.Callback2
import kotlinx.coroutines.flow.Flow

/** A view-model bottom sheet whose navigation events go to a coordinator while it lives. */
abstract class BaseHalfVieModelBottomSheetDialogFragment : BaseVieModelBottomSheetDialogFragment() {

    fun <T> observeWith(flow: Flow<T>, coordinator: Callback2<T>) = observe(flow) { coordinator.accept(it) }
}
