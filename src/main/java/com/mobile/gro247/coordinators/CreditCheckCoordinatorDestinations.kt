/*
 * Enumerates three credit-check destination values sharing one static nullable Bundle, which
 * starts null.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class CreditCheckCoordinatorDestinations {
    CANCEL_PAYMENT,
    SELECT_PAYMENT,
    CREDIT_CHECK;

    companion object {
        var bundle : Bundle? = null
    }
}
