/*
 * Orders CustomerAddress objects by their default-shipping value using Kotlin's compareValues,
 * which puts null values before non-null ones; other element types fail the cast.
 */
package com.mobile.gro247.newux.view.delivery_payment;

import com.mobile.gro247.model.order.CustomerAddress;

import java.util.Comparator;

public final class AddressShippingComparator implements Comparator<Object> {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CustomerAddress) obj).getDefault_shipping(), ((CustomerAddress) obj2).getDefault_shipping());
    }
}
