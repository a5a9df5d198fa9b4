package com.mobile.gro247.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mobile.gro247.utility.flows.BehaviorStateFlow
import com.mobile.gro247.utility.flows.EventFlow
import kotlinx.coroutines.launch

/**
 * Base of the app's view models: posts one-shot events to [EventFlow]s (in viewModelScope, so a
 * pending event is dropped when the view model is cleared) and sets [BehaviorStateFlow] states.
 */
open class BaseViewModel : ViewModel() {

    fun <T> setEventValue(flow: EventFlow<T>, value: T) {
        viewModelScope.launch {
            flow.postValue(value)
        }
    }

    fun <T> sendEvent(flow: EventFlow<T>, value: T) = setEventValue(flow, value)

    open fun <T> navigate(flow: EventFlow<T>, value: T) = setEventValue(flow, value)

    fun <T> navigateTo(flow: EventFlow<T>, value: T) = setEventValue(flow, value)

    fun <T> setDestination(flow: EventFlow<T>, value: T) = setEventValue(flow, value)


    @JvmName("setEventValueTo")
    fun <T> EventFlow<T>.setEventValue(value: T) = setEventValue(this, value)

    @JvmName("sendEventTo")
    fun <T> EventFlow<T>.sendEvent(value: T) = setEventValue(this, value)

    fun <T> EventFlow<T>.emitValue(value: T) = setEventValue(this, value)

    fun <T> setStateValue(flow: BehaviorStateFlow<T>, value: T) {
        flow.value = value
    }

    @JvmName("setStateValueTo")
    fun <T> BehaviorStateFlow<T>.setStateValue(value: T) = setStateValue(this, value)
}
