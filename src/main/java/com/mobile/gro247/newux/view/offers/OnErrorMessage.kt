/*
 * Hides the loader and shows a short toast: a fixed no-internet text when no active network is
 * connected, otherwise the given message.
 */
package com.mobile.gro247.newux.view.offers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import com.gro247.mobileapp.vn.R

fun OffersBaseActivityNewUx.onErrorMessage(message: String) {
    setLoaderVisible(false)
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    // A null active network counts as disconnected, so the given message is then replaced by the
    // no-internet text.
    val isConnected: Boolean = activeNetwork?.isConnected == true
    if (!isConnected) {
        Toast.makeText(
            this.applicationContext,
            this.getString(R.string.no_internet),
            Toast.LENGTH_SHORT
        ).show()
    } else {
        Toast.makeText(this.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
