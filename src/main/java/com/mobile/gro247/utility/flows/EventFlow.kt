package com.mobile.gro247.utility.flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/**
 * consumeAsFlow allows one collection only; a second collect throws IllegalStateException.
 */
class EventFlow<T> private constructor(
    private val channel: Channel<T>
) : Flow<T> by channel.consumeAsFlow() {

    /**
     * Create a new [EventFlow] backed by a channel with the default
     * (rendezvous) capacity, so [postValue] suspends until a collector
     * receives the value.
     */
    constructor() : this(Channel())

    suspend fun postValue(value: T) {
        channel.send(value)
    }

    var CoroutineScope.value: T
        get() {
            throw IllegalStateException("Cannot read EventFlow value")
        }
        set(value) {
            // Sending in the receiver scope lets the assignment return at once; cancelling that
            // scope first drops the value.
            launch {
                channel.send(value)
            }
        }
}
