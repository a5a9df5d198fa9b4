/*
 * Compares AvailablePaymentMethods by title with Kotlin's compareValues, so null titles sort ahead
 * of non-null ones; non-matching element types throw ClassCastException.
 */
package com.mobile.gro247.newux.view.delivery_payment;

import com.mobile.gro247.model.cart.AvailablePaymentMethods;

import java.util.Comparator;

public final class PaymentMethodTitleComparator implements Comparator<Object> {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AvailablePaymentMethods) obj).getTitle(), ((AvailablePaymentMethods) obj2).getTitle());
    }
}
