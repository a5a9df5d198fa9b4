package com.mobile.gro247.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mobile.gro247.coordinators.DestinationCallback
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Base of the app's fragments: injects the fragment's fields from the app's Dagger graph when it
 * is attached, and collects view-model flows while the fragment lives.
 */
open class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /** Collects [flow] in this fragment's lifecycle scope and hands each value to [action]. */
    fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit) {
        lifecycleScope.launch {
            flow.collect { action(it) }
        }
    }

    /** Hands each value [data] takes to [action], while the screen lives. */
    fun <T> observe(data: LiveData<T>, action: (T) -> Unit) = data.observe(this) { action(it) }

    /** Hands each destination that [flow] emits to [coordinator], while the fragment lives. */
    fun <T> observeWith(flow: Flow<T>, coordinator: DestinationCallback<T>) = observe(flow) { coordinator.accept(it) }

    @JvmName("observeFlow")
    fun <T> Flow<T>.observe(action: suspend (T) -> Unit) = observe(this, action)

    @JvmName("observeFlowWith")
    fun <T> Flow<T>.observeWith(coordinator: DestinationCallback<T>) = observeWith(this, coordinator)
}
