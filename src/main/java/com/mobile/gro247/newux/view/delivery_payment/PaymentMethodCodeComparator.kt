/*
 * Sorts available payment methods in ascending order of their code using compareValues, which
 * places a null code before any non-null one.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.AvailablePaymentMethods

class PaymentMethodCodeComparator : Comparator<AvailablePaymentMethods> {
    override fun compare(
        o1: AvailablePaymentMethods,
        o2: AvailablePaymentMethods
    ): Int {
        return compareValues(o1.code, o2.code)
    }
}
