/*
 * Builds display text for a loyalty error response. It prefers the server's errorCodeVN message,
 * and only when that is null or empty does current connectivity choose between the no_network
 * string and an empty string.
 */
package com.mobile.gro247.model.error

import android.content.Context
import android.net.ConnectivityManager
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.UniLeverApp

data class UniLeverLoyaltyHttpError(
    val status: Int = 0,
    val errors: UniLeverLoyaltyErrorMessages = UniLeverLoyaltyErrorMessages(
        LoyaltyError("", "", "", ""),
        LoyaltyError("", "", "", "")
    )
) {
    /**
     * Recomputed on every access, so the same error can give different text as connectivity
     * changes; e.g. an empty errorMessage gives no_network text offline and "" online.
     */
    val messages: String? get() {
        return if (errors?.errorCodeVN?.errorMessage.isNullOrEmpty()) {
            val connectivityManager =
                UniLeverApp.context?.let { it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo
            val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected

            if (!isConnected) UniLeverApp.context.getString(R.string.no_network) else ""
        } else {
            errors?.errorCodeVN?.errorMessage
        }
    }
}
