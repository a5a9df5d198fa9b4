/*
 * Passes a loading flag from an observer straight to the fragment's setLoading.
 */
package com.mobile.gro247.newux.view.loyalty.wallet

internal fun Rewards.observerLoadingHandler(value: Boolean) {
    setLoading(value)
}
