/*
 * Runs one of two deferred actions picked by kind. Kind 0 treats target as an AppStartTrace and
 * starts its pending work once, while any other kind treats target as a BaseHomeScreenNewUx and
 * dismisses its covid dialog if that dialog is showing.
 */
package app.startup

import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.h_2
import com.mobile.gro247.newux.view.BaseHomeScreenNewUx
import java.util.Objects

class DeferredTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val appStartTrace = target as AppStartTrace
                // Runs once, because setting k below makes any later run skip this block.
                if (appStartTrace.k == null) {
                    // Throws NullPointerException when c is null, before k is set, so a later run
                    // would retry.
                    Objects.requireNonNull(appStartTrace.c)
                    appStartTrace.k = h_2()
                    AppStartTrace.p.execute(AppStartTraceRunnable(appStartTrace))
                    // a() is called only when a_4 is true.
                    if (appStartTrace.a_4) {
                        appStartTrace.a()
                    }
                }
            }
            else -> {
                val receiver = target as BaseHomeScreenNewUx
                var loadSkuLimitsForReorderCell = BaseHomeScreenNewUx.VISIBLE
                val dialog = receiver.covidDialog
                // Nothing happens when the dialog is absent or already hidden.
                if (dialog != null) {
                    if (dialog.isShowing) {
                        val dialog = receiver.covidDialog
                        dialog!!.dismiss()
                    }
                }
            }
        }
    }

}
