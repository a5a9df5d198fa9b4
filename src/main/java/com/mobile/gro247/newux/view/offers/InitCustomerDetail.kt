/*
 * Calls stopDecected(false), then refreshes the cart count from the customer details, which may be
 * null.
 */
package com.mobile.gro247.newux.view.offers

import com.mobile.gro247.model.login.CustomerDetails

/**
 * Init customer detail
 *
 * @param customerDetail
 */
internal fun OffersBaseActivityNewUx.initCustomerDetail(customerDetail: CustomerDetails?) {
    stopDecected(false)
    updateCartCount(customerDetail)
}
