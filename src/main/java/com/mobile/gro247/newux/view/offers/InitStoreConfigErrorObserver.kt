/*
 * Hides the loader when a store config error arrives, and does nothing else.
 */
package com.mobile.gro247.newux.view.offers

fun OffersBaseActivityNewUx.initStoreConfigErrorObserver(error: String) {
    showLoader(false)
}
