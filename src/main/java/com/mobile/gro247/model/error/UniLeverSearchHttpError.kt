/*
 * Derives display text for a search error response, checking connectivity first, so offline always
 * yields the no_network string even when the server sent a message.
 */
package com.mobile.gro247.model.error

import android.content.Context
import android.net.ConnectivityManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp

data class UniLeverSearchHttpError(
    val status: Int = 0,
    val errors: UniLeverSearchErrorMessages = UniLeverSearchErrorMessages(UnBoxError("", ""))
)

{
    val messages: String? get() {
        val connectivityManager =
            UniLeverApp.context?.let { it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected

        // Online, a null or empty msg collapses to "", so this branch returns text rather than
        // null.
        return if (!isConnected) {
            UniLeverApp.context.getString(R.string.no_network)
        } else {
            if (errors?.errorCode?.msg.isNullOrEmpty()) "" else errors?.errorCode?.msg
        }
    }
}
