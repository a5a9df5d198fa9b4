package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.AvailablePaymentMethods

/**
 * Orders payment methods by code, ascending; compareValues places a null code before any non-null
 * one.
 */
class PaymentMethodCodeComparator : Comparator<AvailablePaymentMethods> {
    override fun compare(s1: AvailablePaymentMethods, s2: AvailablePaymentMethods): Int {
        return compareValues(s1.code, s2.code)
    }
}
