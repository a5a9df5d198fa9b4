package perf

import com.google.firebase.perf.metrics.Trace

/**
 * Starts named performance traces around backend calls; the caller stops the returned trace.
 */
object PerfTraces {
    @JvmStatic
    fun startTrace(name: String): Trace {
        val trace = Trace(name)
        trace.start()
        return trace
    }
}
