/*
 * Payment screen destinations, with one shared bundle that stays set until it is overwritten.
 */
package com.mobile.gro247.coordinators

import android.os.Bundle

enum class PaymentSelectionCoordinatorDestinations {
    CONTINUE_PAYMENT, CANCEL_PAYMENT;

    companion object{
        var bundle: Bundle? = null
    }
}
