package com.mobile.gro247.utility.preferences

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mobile.gro247.coordinators.DestinationCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * A screen part that collects view-model flows in the scope of its lifecycle owner (a fragment
 * gives itself, or its activity where the flows must outlive the fragment's view).
 */
interface LiveDataObserver {
    fun getLifecycleOwner(): LifecycleOwner

    /** Collects [flow] while the lifecycle owner lives and hands each value to [action]. */
    fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit) {
        getLifecycleOwner().lifecycleScope.launch {
            flow.collect { action(it) }
        }
    }

    /** Hands each destination that [flow] emits to [coordinator]. */
    fun <T> observeWith(flow: Flow<T>, coordinator: DestinationCallback<T>) = observe(flow) { coordinator.accept(it) }
}
