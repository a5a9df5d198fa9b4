package com.mobile.gro247.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mobile.gro247.coordinators.DestinationCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Base of the app's bottom sheets that work with a view model: injects the sheet's fields from the
 * app's Dagger graph when it is attached, and collects view-model flows while the sheet lives.
 */
abstract class BaseVieModelBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /** The owner whose lifecycle the sheet's observers follow. */
    open fun getLifecycleOwner(): LifecycleOwner = this

    /** Collects [flow] in this sheet's lifecycle scope and hands each value to [action]. */
    fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit) {
        lifecycleScope.launch {
            flow.collect { action(it) }
        }
    }

    /** Hands each destination that [flow] emits to [coordinator], while the sheet lives. */
    fun <T> observeWith(flow: Flow<T>, coordinator: DestinationCallback<T>) = observe(flow) { coordinator.accept(it) }

    @JvmName("observeFlowWith")
    fun <T> Flow<T>.observeWith(coordinator: DestinationCallback<T>) = observeWith(this, coordinator)
}
