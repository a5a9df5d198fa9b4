/*
 * Enumerates five modify-order destination values. They share one lateinit Bundle, which throws if
 * read before it is assigned.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class ModifyProductCoordinatorDestinations {
    DATES,
    ADDRESS,
    ORDER,
    SELECT_PAYMENT,
    MY_ORDERS;

    companion object {
        lateinit var singlebundle: Bundle
    }

}
