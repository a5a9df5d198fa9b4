/*
 * Hides the loader and shows the loaded customer details.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.model.login.CustomerDetails

fun OffersBaseActivityNewUx.onCustomerDetailsLoaded(details: CustomerDetails) {
    setLoaderVisible(false)
    showUserDetails(details)
}
