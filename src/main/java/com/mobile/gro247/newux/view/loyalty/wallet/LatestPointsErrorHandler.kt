/*
 * Ends the loading state and shows the given error message as a toast.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

import com.mobile.gro247.utility.showFragmentToast

internal fun Rewards.latestPointsErrorHandler(errorMessage: String) {
    setLoading(false)
    showFragmentToast(errorMessage.toString())
}
