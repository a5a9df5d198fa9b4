/*
 * Lists six destinations with one companion bundle; reading it before assignment throws.
 */
package com.mobile.gro247.coordinators.newux

import android.os.Bundle

enum class DeliveryPaymentCoordinatorDestination {
    DELIVERY_PAYMENT,ORDER_REVIEW,PAYMENT_SELECTION,CREDIT_CHECK,OUTSTANDING_INVOICE,HOME_POST_LOGOUT
    ;
    companion object{
        lateinit var bundle: Bundle
    }
}
