/*
 * Derives display text for a smart-list error response. A non-empty server errorMessage wins
 * outright, and only otherwise does connectivity decide between the no_network string and an empty
 * string.
 */
package com.mobile.gro247.model.error

import android.content.Context
import android.net.ConnectivityManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp

data class UniLeverSmartListHttpError(
    val status: Int = 0,
    val errors: UniLeverSmartListErrorMessages = UniLeverSmartListErrorMessages(SmartListError("", "", "", ""))
) {
    val messages: String? get() {
        // Returning early means a server message such as "List full" is shown even when the device
        // is offline.
        if (errors.errorCode != null && !errors.errorCode.errorMessage.isNullOrEmpty()) {
            return errors.errorCode.errorMessage
        }

        val connectivityManager =
            UniLeverApp.context?.let { it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected

        return if (!isConnected) {
            UniLeverApp.context.getString(R.string.no_network)
        } else {
            ""
        }
    }
}
