package com.mobile.gro247.newux.view.delivery_payment.fragment;

import com.mobile.gro247.model.cart.AvailablePaymentMethods;

import java.util.Comparator;

/**
 * Casts both items to AvailablePaymentMethods and compares their titles.
 */
public final class PaymentTitleComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.google.mlkit.common.sdkinternal.b.c(((AvailablePaymentMethods) obj).getTitle(), ((AvailablePaymentMethods) obj2).getTitle());
    }
}
