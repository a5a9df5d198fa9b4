package com.mobile.gro247.newux.view

import com.mobile.gro247.model.registration.AddPolicyConsentForRetailer

/**
 * No action is needed for this consent response.
 */
fun BaseHomeScreenNewUx.onBlackoutConsentReceived(retailer: AddPolicyConsentForRetailer) {
    }
