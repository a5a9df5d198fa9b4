/*
 * Maps several callback interfaces onto one delegate, casting it to the type each callback needs:
 * a clocked operation, a cursor walk over an event store, analytics bundle handling, deferred
 * analytics provider wiring and review-info completion. onProvided swaps the proxy's buffer and
 * eventHandler. Until that happens, handle goes to whatever eventHandler the proxy already held.
 */
package app.callbacks

import android.database.Cursor
import android.os.Bundle
import app.analytics.AnalyticsEventProxy
import app.analytics.AnalyticsListener
import app.events.AnalyticsWrapper
import app.events.BundleHandler
import app.events.EventBuffer
import app.events.EventForwarder
import app.inject.DeferredValue
import app.inject.Provider
import app.listeners.ActivityResultCallbacks
import app.observers.EventObserver
import app.provider.AnalyticsProvider
import app.review.ReviewInfo
import app.store.ClockedOperation
import app.store.EventStore
import app.sync.BlockExecutor
import app.tasks.OnCompleteListener
import app.tasks.Task
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI
import java.util.concurrent.TimeUnit

class DelegatingTaskHandler(val delegate: Any) :
    BlockExecutor.TaskCallback, BundleHandler,
    EventStore.CursorMapper<Cursor, Any?>,
    DeferredValue.Handler<AnalyticsProvider>,
    OnCompleteListener<ReviewInfo> {

    override fun execute(): Any? {
        return (delegate as ClockedOperation).executeClocked()
    }

    /**
     * For each remaining row, reads an integer from column 0 and a log source from column 1 and
     * passes them to the store with the max-retries drop reason. The cursor is consumed but not
     * closed here, and the method returns null.
     */
    override fun apply(cursor: Cursor): Any? {
        val store = delegate as EventStore
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val logSource = cursor.getString(1)
            store.removeByIdsAndAddDropEventCount(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource)
        }
        return null
    }

    override fun handle(bundle: Bundle) {
        (delegate as AnalyticsEventProxy).eventHandler.handle(bundle)
    }

    override fun onProvided(provider: Provider<AnalyticsProvider>) {
        val proxy = delegate as AnalyticsEventProxy
        val analytics = provider.get()
        val wrapper = AnalyticsWrapper(analytics)
        val listener = AnalyticsListener()
        // A null registration counts as failure, so wiring happens only if one of the two attempts
        // returns non-null.
        val registration = analytics.registerListener("clx", listener)
        // falls back to the "crash" origin when "clx" cannot be registered
        if ((registration ?: analytics.registerListener("crash", listener)) != null) {
            val buffer = EventBuffer()
            val timeUnit = TimeUnit.MILLISECONDS
            val forwarder = EventForwarder(wrapper)
            // All four assignments happen while holding the proxy's lock, so other code that locks
            // the same proxy sees them as one change.
            synchronized(proxy) {
                val iterator = proxy.observers.iterator()
                while (iterator.hasNext()) {
                    buffer.observer = iterator.next() as EventObserver
                }
                listener.buffer = buffer
                listener.forwarder = forwarder
                proxy.buffer = buffer
                proxy.eventHandler = forwarder
            }
        }
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        val activity = delegate as PlaceOrderActivityNewUxVI
        // A failed task is ignored. On success, reviewManager must be non-null or the !! throws.
        if (task.isSuccessful()) {
            val reviewInfo = task.getResult()
            val flow = activity.reviewManager!!.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(ActivityResultCallbacks.reviewFlowCompleted)
        }
    }
}
