/*
 * Hides the progress indicator and shows one OTP message: the no-internet text when there is no
 * connected active network, otherwise the caller's message.
 */
package com.mobile.gro247.view.registration

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.gro247.mobileapp.vn.R

suspend fun EmployeeRegistrationActivity.showErrorOrNoInternet(message: String) {
    setProgressVisible(false)

    val cm = this@showErrorOrNoInternet.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo: NetworkInfo? = cm.activeNetworkInfo
    // A null activeNetworkInfo means there is no active network, so it counts as offline.
    val isConnected: Boolean = networkInfo != null && networkInfo.isConnected
    val msg = if (!isConnected) {
        getString(R.string.no_internet)
    } else {
        message
    }
    showOtpMessage(msg)
}
