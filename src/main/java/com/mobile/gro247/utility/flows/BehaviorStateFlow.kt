/*
 * Wraps a MutableStateFlow of Optional so the flow can start with no value at all. Setting value
 * wraps it in Value, reading it before the first set throws, and collecting skips the initial
 * None.
 */
package com.mobile.gro247.utility.flows

import com.mobile.gro247.utility.throwNotImplemented
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/**
 * This mutable StateFlow has an explicit not-current state.
 * It allows to distinguish between the value set to null and the value never set.
 */
class BehaviorStateFlow<T> private constructor(initialValue: Optional<T>) : MutableStateFlow<T> {
    /**
     * All state lives here; None means never set, so a null T is stored as Value(null) and stays
     * distinct from unset.
     */
    private val delegate: MutableStateFlow<Optional<T>> = MutableStateFlow(initialValue)

    /**
     * Starts as None, so collectors receive nothing until value is first assigned.
     */
    constructor() : this(Optional.None)

    constructor(initialValue: T) : this(Optional.Value(initialValue))

    /**
     * Covariance lets the single None object, typed Optional<Nothing>, stand for any Optional<T>.
     */
    sealed class Optional<out T> {
        data class Value<T>(val value: T): Optional<T>()
        object None: Optional<Nothing>()
    }

    companion object {
        const val notYetImplemented = "Not yet implemented"
    }

    override fun compareAndSet(expect: T, update: T): Boolean {
        throwNotImplemented()
    }

    override suspend fun emit(value: T) {
        throwNotImplemented()
    }

    override val replayCache: List<T>
        get() = throwNotImplemented()

    override val subscriptionCount: StateFlow<Int>
        get() = throwNotImplemented()

    override fun resetReplayCache() {
        throwNotImplemented()
    }

    override fun tryEmit(value: T): Boolean {
        throwNotImplemented()
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // Values are only forwarded once one has been set
        delegate.collect { value ->
            if (value is Optional.Value) {
                collector.emit(value.value)
            }
        }
    }

    override var value: T
        get() {
            // Reading before any assignment fails with IllegalStateException raised by error().
            return when (val value = delegate.value) {
                is Optional.None -> error("Value not yet set")
                is Optional.Value<T> -> value.value
            }
        }
        set(value) {
            // Since the delegate is a StateFlow, assigning a value equal to the current one does
            // not re-emit to collectors.
            delegate.value = Optional.Value(value)
        }
}
