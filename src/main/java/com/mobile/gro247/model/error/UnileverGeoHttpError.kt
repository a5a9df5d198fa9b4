/*
 * Derives display text for a geo error response; connectivity is checked first, so offline gives
 * the no_network string regardless of any server message.
 */
package com.mobile.gro247.model.error

import android.content.Context
import android.net.ConnectivityManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp

data class UnileverGeoHttpError(
    val status: Int = 0,
    val errors: UniLeverGeoErrorMessages = UniLeverGeoErrorMessages(GeoErrorMessage("","" , ""))
) {

    /**
     * Reads connectivity through the application context on each access rather than storing it
     * with the error.
     */
    val messages: String? get() {
        val connectivityManager =
            UniLeverApp.context?.let { it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected

        return if (!isConnected) {
            UniLeverApp.context.getString(R.string.no_network)
        } else {
            // Online, a null or empty errorMessage becomes "", otherwise the server's text is
            // returned unchanged.
            if (errors?.errorCode?.errorMessage.isNullOrEmpty()) "" else errors?.errorCode?.errorMessage
        }
    }

}
