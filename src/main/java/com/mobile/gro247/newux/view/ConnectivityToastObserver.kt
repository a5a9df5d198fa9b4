/*
 * Hides the loader, then shows a short toast that depends on connectivity: the no-internet string
 * when there is no connected active network, otherwise the message passed in.
 */
package com.mobile.gro247.newux.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import com.gro247.mobileapp.vn.R

private suspend fun SmartlistBaseActivityNewUx.handleConnectivityToast(message: String) {
    setLoader(false)
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    // A null active network counts as disconnected.
    val isConnected: Boolean = activeNetwork?.isConnected == true
    if (!isConnected)
        Toast.makeText(
            this.applicationContext,
            this.getString(R.string.no_internet),
            Toast.LENGTH_SHORT
        ).show()
    else
        Toast.makeText(this.applicationContext, message, Toast.LENGTH_SHORT).show()
}
