package com.mobile.gro247.newux.view

import androidx.core.view.isVisible
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent

private suspend fun VNDashboardActivityNewUx.handleHomeScreenEvent(event: HomeScreenEvent?) {
        // Compared by equality, so a null event matches a null last event.
        if (this.lastHomeEvent == event) {
            if (binding.progressLayout.progressView.isVisible) {
                // no action is taken while the progress bar is shown
            }
        }
    }
