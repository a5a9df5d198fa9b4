/*
 * Runs later to hand a saved Bundle to the dashboard view model's restoreFromBundle.
 */
package com.mobile.gro247.newux.view

import android.os.Bundle

class BundleRestoreRunnable(private val activity: VNDashboardActivityNewUx, private val bundle: Bundle) : Runnable {
    override fun run() {
        with(activity) { with(viewModel) { restoreFromBundle(bundle) } }
    }
}
