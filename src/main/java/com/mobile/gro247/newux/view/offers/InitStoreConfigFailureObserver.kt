/*
 * Hides the loader when a store config failure arrives; nothing else happens.
 */
package com.mobile.gro247.newux.view.offers

fun OffersBaseActivityNewUx.initStoreConfigFailureObserver(error: String) {
    showLoader(false)
}
