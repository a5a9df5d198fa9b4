/*
 * Hides the loader when a store config message arrives, with no other effect.
 */
package com.mobile.gro247.newux.view.offers

fun OffersBaseActivityNewUx.initStoreConfigMessageObserver(message: String) {
    showLoader(false)
}
