/*
 * Passes loaded customer details on to the registration-status navigation.
 */
package com.mobile.gro247.newux.view

import com.mobile.gro247.model.login.CustomerDetails

fun BaseHomeScreenNewUx.onCustomerDetails(details: CustomerDetails) {
    navigateToRegistrationStatus(details)
}
