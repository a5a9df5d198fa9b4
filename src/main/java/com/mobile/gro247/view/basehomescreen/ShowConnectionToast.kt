/*
 * Shows a short toast for a failed request, replacing the given message with a no-internet text
 * when the device is offline.
 */
package com.mobile.gro247.view.basehomescreen

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import com.gro247.mobileapp.vn.R

internal fun BaseHomeScreen.showConnectionToast(message: String) {
    showLoader(false)
    val connectivityManager = getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager
    // A null active network, or one that is not connected, selects the no-internet string;
    // otherwise the passed message is shown.
    val activeNetwork = connectivityManager.activeNetworkInfo
    (if (activeNetwork == null || !activeNetwork.isConnected) Toast.makeText(
        applicationContext, this.getString(R.string.no_internet), Toast.LENGTH_SHORT
    ) else Toast.makeText(this.applicationContext, message, Toast.LENGTH_SHORT)).show()
}
