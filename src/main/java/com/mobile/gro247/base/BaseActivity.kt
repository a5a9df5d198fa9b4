package com.mobile.gro247.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mobile.gro247.coordinators.DestinationCallback
import dagger.android.AndroidInjection
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Base of the app's screens: injects the screen's fields from the app's Dagger graph before it
 * is created, and collects view-model flows while the screen lives.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /** Collects [flow] in this screen's lifecycle scope and hands each value to [action]. */
    open fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit) {
        lifecycleScope.launch {
            flow.collect { action(it) }
        }
    }

    /** Hands each value [data] takes to [action], while the screen lives. */
    fun <T> observe(data: LiveData<T>, action: (T) -> Unit) = data.observe(this) { action(it) }

    /** Hands each destination that [flow] emits to [coordinator], while the screen lives. */
    open fun <T> observeWith(flow: Flow<T>, coordinator: DestinationCallback<T>) = observe(flow) { coordinator.accept(it) }

    /** Collects this flow in the screen's lifecycle scope, as [observe] does. */
    @JvmName("observeFlow")
    fun <T> Flow<T>.observe(action: suspend (T) -> Unit) = observe(this, action)

    @JvmName("observeFlowWith")
    fun <T> Flow<T>.observeWith(coordinator: DestinationCallback<T>) = observeWith(this, coordinator)
}
