/*
 * Shows a short toast with either the given message or the no-internet text, depending on whether
 * a network is connected.
 */
package com.mobile.gro247.newux.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import com.gro247.mobileapp.vn.R

suspend fun BaseHomeScreenNewUx.onConnectivityMessage(msg: String) {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    // A null activeNetworkInfo counts as disconnected.
    val isConnected: Boolean = activeNetwork?.isConnected == true

    if(isConnected) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }else {
        val noInternetMessage = getString(R.string.no_internet)
        Toast.makeText(applicationContext, noInternetMessage, Toast.LENGTH_SHORT).show()
    }
    // The session-expired dialog is shown after the toast in both branches.
    showSessionExpiredDialog()
}
