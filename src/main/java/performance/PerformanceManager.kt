package performance

import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject

/**
 * Creates the app's performance traces and starts and stops them. The screens' own traces
 * (launch, onboarding, checkout) are kept here so that the screen that starts one and the one that
 * stops it share the same trace.
 */
open class PerformanceManager @Inject constructor() {

    val launchTrace: Trace = Trace("APP_LAUNCH_UI")
    val onboard: Trace = Trace("ONBOARDING_UI")
    val checkoutTrace: Trace = Trace("CHECKOUT_UI")

    fun createTrace(name: String): Trace = Trace(name)

    fun newTrace(name: String): Trace = createTrace(name)

    fun startTrace(trace: Trace) = trace.start()

    fun stopTrace(trace: Trace) = trace.stop()

    fun start(trace: Trace) = startTrace(trace)

    fun stop(trace: Trace) = stopTrace(trace)
}

/** The name the launcher's view model gives the same manager. */
typealias FirebasePerformanceManager = PerformanceManager
