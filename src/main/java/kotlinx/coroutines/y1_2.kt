/*
 * Interrupts the thread that built the handler once its job starts cancelling, coordinating
 * through an atomic integer state. Call c() to register with the job, then a() when the guarded
 * work ends: a() either disposes the registration before any interrupt, or waits for a running
 * interrupt to finish and clears the thread's interrupt flag.
 */
@file:OptIn(InternalCoroutinesApi::class)

package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Completion handler that interrupts the thread that created it when the job is cancelled.
 */
class y1_2
	constructor(@JvmField val a:Job)
	: (Throwable?) -> Unit
	{
	@JvmField val b:Thread
	@JvmField var c:DisposableHandle? = null

	init {
		b = Thread.currentThread()
	}

	@Volatile private var _state = 0

	companion object {
		private val STATE_INITIAL = 0
		private val STATE_DISPOSED = 1
		private val STATE_INVOKED = 2
		private val STATE_DONE = 3

		@JvmField val d =
			 AtomicIntegerFieldUpdater.newUpdater(y1_2::class.java, "_state")
		}

	fun a() {
		loop@ while (true) {
			val state = _state
			when (state) {
				STATE_INITIAL -> {
					if (d.compareAndSet(this, state, STATE_DISPOSED)) {
						c?.dispose()
						return
					}
				}
				// Spins until invoke reaches DONE, so the interrupt cannot arrive after a()
				// returns.
				STATE_INVOKED ->
					continue@loop
				STATE_DONE -> {
					// Clears the interrupt status that the cancellation set on this thread
					Thread.interrupted()
					return
				}
				else ->
					b(state)
				}
			}
		}

	fun c() {
		// With invokeImmediately, a job already cancelling runs invoke during this call.
		c = a.invokeOnCompletion(onCancelling = true, invokeImmediately = true, handler = this)
		do {
			val state = _state
			when (state) {
				STATE_INITIAL ->
					if (d.compareAndSet(this, state, STATE_INITIAL))
						return
				STATE_INVOKED, STATE_DONE -> return
				else ->
					b(state)
				}
			} while (true)
		}

	override fun invoke(cause:Throwable?) {
		loop@ while (true) {
			val state = _state
			when (state) {
				STATE_INITIAL -> {
					if (d.compareAndSet(this, state, STATE_INVOKED)) {
						b.interrupt()
						_state = STATE_DONE
						return
					}
				}
				STATE_DISPOSED, STATE_INVOKED, STATE_DONE -> return
				else ->
					b(state)
				}
			}
		}

	fun b(state:Int):Nothing = error("Illegal state $state")
	}
