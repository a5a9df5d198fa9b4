/*
 * Pairs an HTTP status with one UnBoxRecsError and derives a display message: a no-network notice
 * when offline, otherwise the error's code rather than its message text.
 */
package com.mobile.gro247.model.error

import android.net.ConnectivityManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp

data class UniLeverItemsHttpError(
    val status: Int = 0,
    val errors: UniLeverItemsErrorMessages = UniLeverItemsErrorMessages(
        UnBoxRecsError("", "", "")),
) {
    val messages: String? get() {
        val isConnected = UniLeverApp.contextHolder.getContext()?.let {
            val connectivityManager = it.getSystemService("connectivity") as ConnectivityManager
            connectivityManager.activeNetworkInfo?.isConnected == true
        } ?: false
        return if (!isConnected)
            UniLeverApp.contextHolder.getContext().getString(R.string.no_network)
        else {
            val code = errors.errorCode.code
            if (code.isNotEmpty()) code else ""
        }
    }

}
