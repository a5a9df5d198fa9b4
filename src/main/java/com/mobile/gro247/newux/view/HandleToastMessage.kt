/*
 * Hides the loader and shows a short toast: a fixed no-internet message when no network is
 * connected, otherwise the given text.
 */
package com.mobile.gro247.newux.view

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import com.gro247.mobileapp.vn.R

fun PLPBaseActivityNewUx.handleToastMessage(it: String) {
    showBaseLoader(false)
    var context = this
    val mgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A missing active network and a present but disconnected one are both treated as offline, so
    // the given message is dropped.
    if (mgr.activeNetworkInfo == null || mgr.activeNetworkInfo?.isConnected == false) {
        Toast.makeText(
            context.applicationContext,
            context.getString(R.string.no_internet),
            Toast.LENGTH_SHORT
        ).show()
    } else {
        Toast.makeText(
            context.applicationContext,
            it,
            Toast.LENGTH_SHORT
        ).show()
    }
}
