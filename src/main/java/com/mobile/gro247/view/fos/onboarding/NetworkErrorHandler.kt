/*
 * Handles a network error by hiding progress and then checking the active connection. Without a
 * connection, the error layout shows the no-internet text; otherwise the given message is toasted
 * and the view model schedules a data delay.
 */
package com.mobile.gro247.view.fos.onboarding

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.gro247.mobileapp.vn.R

internal fun OutletLandingScreenActivity.handleNetworkError(message: String) {
    progressHelper.setProgressVisible(false, binding.progressLayout)
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    val isConnected = activeNetwork != null && activeNetwork.isConnected
    if (isConnected.not()) {
        // This local shadows the parameter, so the passed message is not shown when offline.
        val message = getString(R.string.no_internet)
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorText.setText(message)
        viewModel.hideDelayedErrorLayout()
    } else {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        viewModel.scheduleDataDelay()
    }
}
