/*
 * Hides the progress layout, then shows a message through showNoRecordFound: the no-internet text
 * when no active network is connected, otherwise the given result string.
 */
package com.mobile.gro247.view.fos

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.gro247.mobileapp.vn.R

internal fun FOSLoginActivity.handleInternetCheck(result: String) {
    helper.setProgressVisible(false, binding.progressLayout)
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    // A null active network compares unequal to true, so it counts as disconnected.
    val isConnected: Boolean = activeNetwork?.isConnected == true
    if (!isConnected) {
        showNoRecordFound(getString(R.string.no_internet))
    } else {
        showNoRecordFound(result)
    }
}
