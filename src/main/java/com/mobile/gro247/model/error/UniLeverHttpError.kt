/*
 * Pairs an HTTP status with parsed errors and derives a display message, putting a no-network
 * notice before server text.
 */
package com.mobile.gro247.model.error

import android.net.ConnectivityManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp

data class UniLeverHttpError(
    val status:Int = 0,
    val errors: UniLeverErrorMessages=UniLeverErrorMessages(
        emptyList()
    ),
)
{
    val messages: String? get() {
        val isConnected = UniLeverApp.contextHolder.getContext()?.let {
            val connectivityManager = it.getSystemService("connectivity") as ConnectivityManager
            connectivityManager.activeNetworkInfo?.isConnected == true
        } ?: false
        // When offline this yields the no_network string; when online it yields the first entry's
        // msg, or an empty string if the list is empty.
        return if(!isConnected) UniLeverApp.contextHolder.getContext().getString(R.string.no_network) else if(errors.errorCode.isNotEmpty()) errors.errorCode.firstOrNull()?.msg else ""
    }
}
