/*
 * Reacts to home-screen events from a flow, acting only when an event equals the activity's
 * pending event while its progress view is visible.
 */
package com.mobile.gro247.newux.view

import android.view.View
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressBarEventCollector(
    private val activity: DashboardActivityNewUx
) : FlowCollector<HomeScreenEvent> {
    override suspend fun emit(value: HomeScreenEvent) {
        // Uses equals, so an equal but distinct instance matches.
        if (value == activity.pendingEvent) {
            if (activity.binding.progressLayout.progressView.visibility == View.VISIBLE) {
                Objects.requireNonNull(activity)
            }
        }
    }
}
