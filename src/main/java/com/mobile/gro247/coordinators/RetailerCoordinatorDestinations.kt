/*
 * Retailer flow destinations, sharing one nullable bundle across all callers until it is replaced.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class RetailerCoordinatorDestinations {
    HOME,FOSLOGIN,FOS_ACCOUNT,FOS_CONFIRM_DETAILS,SEARCH,NEW_PROSPECT,APPLY_ERROR, RETAILERSEARCH, FILTER;

    companion object{
        var bundle: Bundle? = null
    }
}
