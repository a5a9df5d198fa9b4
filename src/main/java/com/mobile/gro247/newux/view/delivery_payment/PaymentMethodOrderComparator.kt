/*
 * Orders available payment methods by comparing their code values with compareValues.
 */
package com.mobile.gro247.newux.view.delivery_payment

import com.mobile.gro247.model.cart.AvailablePaymentMethods

class PaymentMethodOrderComparator : Comparator<AvailablePaymentMethods> {
    override fun compare(a: AvailablePaymentMethods, b: AvailablePaymentMethods): Int {
        return compareValues(a.code, b.code)
    }
}
