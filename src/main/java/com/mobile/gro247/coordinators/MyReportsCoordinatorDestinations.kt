/*
 * Enumerates one MY_REPORTS value with a static nullable singlebundle, which starts null.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class MyReportsCoordinatorDestinations {
    MY_REPORTS;

    companion object{
        var singlebundle: Bundle? = null
    }
}
