/*
 * Enumerates three business-profile destination values sharing a static nullable Bundle, which
 * starts null.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class MyBusinessProfileCoordinatorDestinations {
    MANAGE_ADDRESSES,
    COMPLETE_OUTLET_REGISTRATION,
    REGISTRATION_STATUS_SCREEN;

    companion object {
        var bundle : Bundle? = null
    }
}
